/*
 * Keeps items with the 'C' rule flag from being taken out of class_1734 slots: remove hands back
 * class_1799.field_8037, and onTake is skipped.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.Blockings;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1734.class)
public abstract class CraftingResultSlotMixin {
    @Inject(method = "remove", at = @At("HEAD"), cancellable = true)
    private void universalblocking_remove(int amount, CallbackInfoReturnable<class_1799> cir) {
        class_1735 self = (class_1735) (Object) this;
        // Reads the stack straight from the slot's container by index rather than through getItem,
        // because SlotMixin makes getItem report field_8037 for these same items.
        class_1799 realStack = self.field_7871.method_5438(self.method_34266());
        if (!realStack.method_7960() && Blockings.isBlocked(realStack.method_7909(), 'C')) {
            cir.setReturnValue(class_1799.field_8037);
        }
    }

    @Inject(method = "onTake", at = @At("HEAD"), cancellable = true)
    private void universalblocking_onTake(class_1657 player, class_1799 stack, CallbackInfo ci) {
        if (!stack.method_7960() && Blockings.isBlocked(stack.method_7909(), 'C')) {
            // Cancelling at HEAD skips all of the original onTake for the stack being taken.
            ci.cancel();
        }
    }
}
