// Stand-in for the game: runs typed actions through the mixed-in classes.
package standin;

import java.io.*;
import java.util.function.UnaryOperator;
import net.minecraft.*;

public class Game implements UnaryOperator<String> {
    public static void main(String[] args) throws Exception {
        new BufferedReader(new InputStreamReader(System.in)).lines().map(MixinHost.start()).forEach(System.out::println);
    }

    static class_1799 stack(String item) {
        String[] parts = item.split("#");
        // Every item is made as a block item, and each '#' part is added directly as one of its
        // tags.
        var entry = class_7923.field_41178.getOrCreate(parts[0], class_1747::new);
        for (int i = 1; i < parts.length; i++) entry.method_40131().tags().add(new class_6862<>(new class_2960(parts[i])));
        return new class_1799(entry);
    }

    public String apply(String line) {
        String[] a = line.split(" ");
        // A new player per action, so inventory, drops and messages never carry over.
        var player = new class_1657();
        var s = a.length > 1 ? stack(a[1]) : null;
        return switch (a[0]) {
            case "break" -> {
                if (a.length > 2) player.mainHand = stack(a[2]);
                yield "speed " + player.getDestroySpeed(new class_2680(class_7923.field_41175.getOrCreate(a[1], class_2248::new)));
            }
            case "place" -> "" + ((class_1747) s.method_7909()).useOn(new class_1838(player, s));
            case "craft" -> {
                var slot = new class_1734();
                slot.field_7871 = i -> s;
                var shown = "shows " + slot.method_7677() + ", pickup " + slot.mayPickup(player) + ", remove " + slot.remove(1);
                slot.onTake(player, s);
                yield shown + ", inventory " + player.inventory;
            }
            case "equip" -> {
                player.onEquipItem(class_1304.HEAD, class_1799.field_8037, s);
                player.inventory.add(s);
                yield "inventory " + player.inventory + ", dropped " + player.drops;
            }
            case "tab" -> {
                var tab = new class_1761();
                tab.buildContents(new class_1761.class_8128(java.util.stream.Stream.of(a).skip(1).map(Game::stack).toList()));
                yield "display " + tab.getDisplayItems() + ", search " + tab.getSearchTabDisplayItems().size();
            }
            default -> "unknown action: " + a[0];
        } + player.message;
    }
}
