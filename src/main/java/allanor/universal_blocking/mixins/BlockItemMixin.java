/*
 * Stops a block item's useOn before it runs when the item carries the 'P' rule flag, and tells the
 * player why.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.Blockings;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1838;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class BlockItemMixin {

    @Inject(method = "useOn", at = @At("HEAD"), cancellable = true)
    private void universalblocking_place(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        // Uses with no player in the context are left alone, so only player-driven uses can be
        // refused.
        class_1657 player = context.method_8036();
        if (player != null) {
            class_1792 item = context.method_8041().method_7909();
            if (Blockings.isBlocked(item, 'P')) {
                Blockings.sendBlockedMessage(player);
                // Setting a return value on this cancellable HEAD injection skips the whole
                // original useOn and returns class_1269.field_5814 instead.
                cir.setReturnValue(class_1269.field_5814);
            }
        }
    }
}
