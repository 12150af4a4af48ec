/*
 * When a player equips a stack whose item has the 'A' rule flag, the stack is taken back out and
 * dropped, and the player is told why.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.Blockings;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    @Inject(method = "onEquipItem", at = @At("HEAD"))
    private void universalblocking_equip(class_1304 slot, class_1799 oldStack, class_1799 newStack, CallbackInfo ci) {
        if ((Object) this instanceof class_1657 player) {
            if (!newStack.method_7960() && Blockings.isBlocked(newStack.method_7909(), 'A')) {
                // Force drop
                player.method_31548().method_7378(newStack);
                // The full count is split off newStack and that copy is dropped, which leaves
                // newStack itself with nothing in it. Non-player entities never reach this code.
                player.method_7328(newStack.method_7971(newStack.method_7947()), true);
                Blockings.sendBlockedMessage(player);
            }
        }
    }
}
