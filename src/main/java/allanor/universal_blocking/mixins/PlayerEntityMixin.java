/*
 * Overrides a player's block breaking speed with zero when the held item or the targeted block
 * carries the 'B' rule flag, and tells the player.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.Blockings;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Inject(method = "getDestroySpeed", at = @At("RETURN"), cancellable = true)
    private void universalblocking_breakSpeed(class_2680 state, CallbackInfoReturnable<Float> cir) {
        class_1657 player = (class_1657) (Object) this;
        class_1792 item = player.method_6047().method_7909();
        
        // Check Tool Restriction
        if (Blockings.isBlocked(item, 'B')) {
            // At RETURN, setting the value replaces whatever speed the original method computed.
            cir.setReturnValue(0.0f);
            Blockings.sendBlockedMessage(player);
            // Returning here means one call sends at most one message, even when both the tool and
            // the block are flagged.
            return;
        }

        // Check Block Restriction
        if (Blockings.isBlockedBlock(state.method_26204(), 'B')) {
            cir.setReturnValue(0.0f);
            Blockings.sendBlockedMessage(player);
        }
    }
}
