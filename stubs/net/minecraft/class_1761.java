// Minecraft stand-in: creative tab.
package net.minecraft;

import java.util.*;

public class class_1761 {
    private Collection<class_1799> field_40859;
    private Set<class_1799> field_40860;

    public record class_8128(Collection<class_1799> items) {}

    /**
     * Takes the items as given instead of running the tab's own generator.
     */
    public void buildContents(class_8128 context) {
        field_40859 = context.items();
        field_40860 = class_7708.method_47572();
        field_40860.addAll(context.items());
        rebuildSearchTree();
    }

    void rebuildSearchTree() {}
    public Collection<class_1799> getDisplayItems() { return field_40859; }
    public Set<class_1799> getSearchTabDisplayItems() { return field_40860; }
}
