/*
 * An item that, when used, spawns one projectile owned by the user, plays a sound at the user and
 * takes one item from the stack. These three steps happen only when field_9236 is false, and the
 * decrement is skipped when the user's method_31549().field_7477 is set. method_7886 returns true
 * for every stack. The tooltip is built from translation keys. An extra detail block appears when
 * a reflectively looked-up static hasShiftDown returns true. Fixed literal lines are added when
 * type.method_8035() is true.
 */
package tallevik.item;

import tallevik.entity.AnnihilationGauntletEntity;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class AnnihilationGauntletItem extends class_1792 {
    public AnnihilationGauntletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The stack is fetched before anything spawns, so the later decrement acts on the stack in
        // the hand that was used.
        class_1799 itemStack = user.method_5998(hand);

        if (!world.field_9236) {
            // The projectile constructor places it at the user and stores the user as owner, which
            // keeps the user out of the projectile's entity hits.
            AnnihilationGauntletEntity projectile = new AnnihilationGauntletEntity(world, user);

            world.method_8649(projectile);

            world.method_43128(
                null,
                user.method_23317(),
                user.method_23318(),
                user.method_23321(),
                class_3417.field_14792,
                class_3419.field_15248,
                1.0F,
                0.8F
            );

            // The item is registered with a stack limit of 1, so one decrement normally empties
            // the stack.
            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
            }
        }

        // The same result is returned on both sides, whether or not anything was spawned.
        return class_1269.field_5812;
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
            Consumer<class_2561> textConsumer, class_1836 type) {
        // Line order is: main, damage, area, then the shift-dependent part, a blank line,
        // single_use, and last the debug block.
        textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.main")
            .method_27695(class_124.field_1079, class_124.field_1067));

        textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.damage")
            .method_27692(class_124.field_1061));
        textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.area")
            .method_27692(class_124.field_1065));

        // Shift state is read reflectively; on any failure the hint line is shown instead
        try {
            Class<?> screenClass = Class.forName("net.minecraft.client.gui.screen.Screen");
            // getDeclaredMethod finds only a method declared on that exact class, and invoke(null)
            // works only for a static method. A missing class, a missing method or a failed call
            // all end in the catch below.
            Method hasShiftDown = screenClass.getDeclaredMethod("hasShiftDown");
            boolean shiftHeld = (boolean) hasShiftDown.invoke(null);

            if (shiftHeld) {
                // The empty text line separates the detail block from the three summary lines
                // above it.
                textConsumer.accept(class_2561.method_43473());
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.detail_header")
                    .method_27695(class_124.field_1054, class_124.field_1073));
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.detail1")
                    .method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.detail2")
                    .method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.detail3")
                    .method_27692(class_124.field_1080));
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.warning")
                    .method_27695(class_124.field_1079, class_124.field_1056));
            } else {
                textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.shift_hint")
                    .method_27695(class_124.field_1063, class_124.field_1056));
            }
        } catch (Exception e) {
            textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.shift_hint")
                .method_27695(class_124.field_1063, class_124.field_1056));
        }

        textConsumer.accept(class_2561.method_43473());
        textConsumer.accept(class_2561.method_43471("item.annihilation-gauntlet-pwnutsij.tallevik.tooltip.single_use")
            .method_27695(class_124.field_1064, class_124.field_1067));

        // These strings are literals rather than translation keys. "500 ticks" and "Max Stack: 1"
        // only repeat DESTRUCTION_DURATION and method_7889(1), so changing those values will not
        // update this text.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43473());
            textConsumer.accept(class_2561.method_43470("=== DEBUG INFO ===").method_27692(class_124.field_1075));
            textConsumer.accept(class_2561.method_43470("Entity: AnnihilationGauntletEntity").method_27692(class_124.field_1075));
            textConsumer.accept(class_2561.method_43470("Destruction Timer: 500 ticks").method_27692(class_124.field_1075));
            textConsumer.accept(class_2561.method_43470("Max Stack: 1").method_27692(class_124.field_1075));
        }
    }
}
