/*
 * Defines the mob the common initializer registers. It extends class_1642, swaps that parent's
 * goals for its own set, builds the attribute values used at registration and returns fixed
 * sounds. Its charge behaviour comes from a mixin keyed on this type.
 */
package evvero.entity;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class ChargerBruteEntity extends class_1642 {

    public ChargerBruteEntity(class_1299<? extends ChargerBruteEntity> type, class_1937 world) {
        super(type, world);
        this.field_6194 = 15;
    }

    @Override
    protected void method_5959() {
        // super must run before the two clears below, because it adds the parent's goals; calling
        // it afterwards would leave those goals active beside the new ones.
        super.method_5959();

        // Drop all goals inherited from the zombie
        this.field_6201.method_35113(goal -> true);
        // Both selectors are emptied with a match-all predicate. Afterwards field_6201 gets goals
        // at priorities 0, 2, 3, 4 and 5, and field_6185 gets only the one at 1.
        this.field_6185.method_35113(goal -> true);

        // Swimming - highest priority
        this.field_6201.method_6277(0, new class_1347(this));

        // Melee attack
        this.field_6201.method_6277(2, new class_1366(this, 1.0, false));

        // Wandering (lower priority)
        this.field_6201.method_6277(3, new class_1394(this, 0.8));

        // Looking at players
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 8.0F));

        // Looking around (lowest priority)
        this.field_6201.method_6277(5, new class_1376(this));

        // Track players
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Overrides seven values on the parent's builder. The mixin's charge attack reads the
     * field_23721 value, so the 8.0 set here gives 8 + 6 = 14 damage per hit.
     */
    public static class_5132.class_5133 createChargerBruteAttributes() {
        return class_1642.method_26940()
                .method_26868(class_5134.field_23716, 50.0D)
                .method_26868(class_5134.field_23719, 0.2D)
                .method_26868(class_5134.field_23721, 8.0D)
                .method_26868(class_5134.field_23718, 0.6D)
                .method_26868(class_5134.field_23717, 20.0D)
                .method_26868(class_5134.field_23720, 0.35D)
                .method_26868(class_5134.field_52450, 32.0D);
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15174;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15088;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14930;
    }

    public boolean method_5972() {
        return false;
    }
}
