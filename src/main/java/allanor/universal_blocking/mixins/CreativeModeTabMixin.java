/*
 * Filters a creative tab's display and search stacks just before the tab rebuilds its search tree,
 * so hidden items appear neither in the tab nor in search results. A stack is hidden when a rule
 * flagged 'T' names its item, either by id pattern or by tag, and the item is not also flagged
 * 'Q'. The rules come from Blockings.getBlockedRules(), keyed by an item pattern or by a
 * "tag:"-prefixed tag id.
 */
package allanor.universal_blocking.mixins;

import allanor.universal_blocking.logic.BlockingUtils;
import allanor.universal_blocking.logic.Blockings;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7708;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The priority value orders this mixin against other mixins applied to the same class.
 */
@Mixin(value = class_1761.class, priority = 10000)
public abstract class CreativeModeTabMixin {

    @Shadow private Collection<class_1799> field_40859;
    @Shadow private Set<class_1799> field_40860;

    /**
     * Injecting just before rebuildSearchTree means the rebuild reads the filtered collections
     * assigned below.
     */
    @Inject(method = "buildContents", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/CreativeModeTab;rebuildSearchTree()V"))
    private void universalblocking_buildContents(class_1761.class_8128 displayContext, CallbackInfo ci) {
        Collection<class_1799> filteredDisplay = class_7708.method_47572();
        Set<class_1799> filteredSearch = class_7708.method_47572();

        if (this.field_40859 != null) {
            for (class_1799 stack : this.field_40859) {
                if (!isBlocked(stack)) {
                    filteredDisplay.add(stack);
                }
            }
        }

        if (this.field_40860 != null) {
            for (class_1799 stack : this.field_40860) {
                if (!isBlocked(stack)) {
                    filteredSearch.add(stack);
                }
            }
        }

        // The fields are replaced with new collections rather than edited in place, and a field
        // that was null ends up holding an empty collection.
        this.field_40859 = filteredDisplay;
        this.field_40860 = filteredSearch;
    }

    private boolean isBlocked(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        class_1792 item = stack.method_7909();
        String itemId = BlockingUtils.getItemId(item);

        // Only 'T'-flagged entries count, and the first one that matches decides the result, so
        // later entries are not checked. If nothing matches, the stack stays.
        for (Map.Entry<String, Set<Character>> entry : Blockings.getBlockedRules().entrySet()) {
            String key = entry.getKey();
            Set<Character> flags = entry.getValue();

            if (flags.contains('T')) {
                boolean matches = false;
                if (key.startsWith("tag:")) {
                    String tagId = key.substring(4);
                    // Example: key "tag:*:logs" gives tagId "*:logs", which holds a wildcard, so
                    // each tag on the item is tested by its id string. Key "tag:c:ingots" holds
                    // none, so it is looked up as one exact tag.
                    if (tagId.startsWith("*:") || tagId.contains("*")) {
                        for (class_6862<class_1792> tag : item.method_40131().method_40228().toList()) {
                            if (BlockingUtils.matchesPattern(tag.comp_327().toString(), tagId)) {
                                matches = true;
                                break;
                            }
                        }
                    } else {
                        class_6862<class_1792> tag = class_6862.method_40092(class_7924.field_41197, new class_2960(tagId));
                        if (item.method_40131().method_40220(tag)) {
                            matches = true;
                        }
                    }
                } else {
                    matches = BlockingUtils.matchesPattern(itemId, key);
                }

                if (matches) {
                    // Items that are also flagged 'Q' stay in the tab
                    return !Blockings.isBlocked(item, 'Q');
                }
            }
        }
        return false;
    }
}
