/*
 * Hides and locks class_1734 slots whose item has the 'C' rule flag: getItem reports
 * class_1799.field_8037 and mayPickup reports false, while other slot types pass through
 * unchanged. Because getItem no longer shows the stored item for these slots, mayPickup here and
 * CraftingResultSlotMixin read the container directly to see the real item.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.Blockings;

import net.minecraft.class_1657;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1735.class)
public abstract class SlotMixin {
    @Shadow public abstract class_1799 method_7677();
    @Shadow public abstract int method_34266();

    /**
     * @reason Hide blocked result slots from rendering
     */
    @Inject(method = "getItem", at = @At("RETURN"), cancellable = true)
    private void universalblocking_getItem(CallbackInfoReturnable<class_1799> cir) {
        // The check runs on the value the original getItem already returned, so only what callers
        // see changes, not the container contents.
        if ((Object) this instanceof class_1734) {
            class_1799 stack = cir.getReturnValue();
            if (!stack.method_7960() && Blockings.isBlocked(stack.method_7909(), 'C')) {
                cir.setReturnValue(class_1799.field_8037);
            }
        }
    }

    /**
     * @reason Block picking up from result slots
     */
    @Inject(method = "mayPickup", at = @At("RETURN"), cancellable = true)
    private void universalblocking_mayPickup(class_1657 player, CallbackInfoReturnable<Boolean> cir) {
        class_1735 self = (class_1735) (Object) this;
        if (self instanceof class_1734) {
            // Check actual item in container, not just the rendered one
            class_1799 realStack = self.field_7871.method_5438(self.method_34266());
            if (!realStack.method_7960() && Blockings.isBlocked(realStack.method_7909(), 'C')) {
                Blockings.sendBlockedMessage(player);
                // Replacing the result with false refuses pickup even when the original returned
                // true; a false result is never turned into true here.
                cir.setReturnValue(false);
            }
        }
    }
}
