/*
 * Adds a charge attack to ChargerBruteEntity by injecting into class_1297, so every class_1297
 * instance carries these fields but only the charger uses them. At the end of each tick the
 * counters count down, a live charge is moved, and a new charge may start. startCharge,
 * handleChargeMovement and stopCharge form that cycle, and canCharge gates it.
 */
package evvero.mixin;

import evvero.entity.ChargerBruteEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class ChargerBruteMixin {

    @Unique
    private int chargeCooldown = 0;
    @Unique
    private boolean isCharging = false;
    @Unique
    private int chargeStunTicks = 0;
    @Unique
    private class_243 chargeDirection = class_243.field_1353;
    @Unique
    private int chargeTicks = 0;

    @Unique
    private static final int CHARGE_COOLDOWN_TIME = 200;
    @Unique
    private static final double CHARGE_SPEED = 1.2D;
    @Unique
    private static final double CHARGE_RANGE = 15.0D;

    @Inject(method = "tick()V", at = @At("TAIL"))
    private void charger_brute$onTick(CallbackInfo ci) {
        // Only apply to ChargerBruteEntity
        if (!((Object) this instanceof ChargerBruteEntity charger)) {
            return;
        }

        // Update cooldowns
        if (chargeCooldown > 0) {
            chargeCooldown--;
        }

        // Handle stun
        if (chargeStunTicks > 0) {
            chargeStunTicks--;
            // The effect is re-applied on every stunned tick with a 5-tick duration, so it holds
            // through the 80-tick stun and lapses within 5 ticks after it ends.
            charger.method_6092(new class_1293(class_1294.field_5909, 5, 4, true, false));

            // The cast to class_3218 is made only when field_9236 is false. Particles appear only
            // when the random value is below 0.3.
            if (!charger.method_37908().field_9236 && charger.method_59922().method_43057() < 0.3f) {
                ((class_3218) charger.method_37908()).method_65096(
                        class_2398.field_11205,
                        charger.method_23317(), charger.method_23323(0.5D), charger.method_23321(),
                        3, 0.3D, 0.3D, 0.3D, 0.1D
                );
            }
        }

        // Update charge movement
        if (isCharging) {
            // This runs before the trigger check. If the charge ends here, stopCharge has just set
            // the 200-tick cooldown, so no new charge can start in the same tick.
            charger_brute$handleChargeMovement(charger);
        }

        // Check if should charge
        class_1309 target = charger.method_5968();
        // The distances are squared, so the target must be more than 3 and at most 15 blocks away;
        // a target at 10 blocks gives 100, which lies between 9 and 225. Even then, a charge
        // starts only when the random value is below 0.02.
        if (target != null && charger_brute$canCharge() &&
                charger.method_5858(target) <= CHARGE_RANGE * CHARGE_RANGE &&
                charger.method_5858(target) > 3.0D * 3.0D) {

            if (charger.method_59922().method_43057() < 0.02f) {
                charger_brute$startCharge(charger, target);
            }
        }
    }

    @Inject(method = "playStepSound(Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/block/BlockState;)V",
            at = @At("HEAD"), cancellable = true)
    private void charger_brute$playLoudSteps(class_2338 pos, class_2680 state, CallbackInfo ci) {
        if (!((Object) this instanceof ChargerBruteEntity charger)) {
            return;
        }

        charger.method_5783(class_3417.field_14929, 0.8F, 0.7F);
        // Only the charger reaches this cancel, so other entities keep their normal step sound.
        ci.cancel();
    }

    @Unique
    private void charger_brute$handleChargeMovement(ChargerBruteEntity self) {
        chargeTicks++;

        class_243 chargeVelocity = chargeDirection.method_1021(CHARGE_SPEED);
        self.method_18799(chargeVelocity);
        self.field_6007 = true;

        // Hitting a wall or running too long ends the charge with a stun
        if (self.field_5976 || chargeTicks > 60) {
            // chargeTicks is raised before this test, so the 61st movement tick ends the charge,
            // and that tick's velocity has already been set.
            charger_brute$stopCharge(self, true);
            return;
        }

        class_1309 target = self.method_5968();
        // 4.0 is a squared distance, so this means within 2 blocks. A hit ends the charge without
        // a stun but still starts the full cooldown.
        if (target != null && self.method_5858(target) < 4.0D) {
            charger_brute$performChargeAttack(self, target);
            charger_brute$stopCharge(self, false);
        }
    }

    @Unique
    private void charger_brute$performChargeAttack(ChargerBruteEntity self, class_1309 target) {
        // With the 8.0 the entity registers, a hit deals 8 + 6 = 14.
        float damage = (float)self.method_45325(class_5134.field_23721) + 6.0F;
        class_1282 damageSource = self.method_48923().method_48812(self);

        target.method_64397(
                ((class_3218)target.method_37908()),
                damageSource,
                damage
        );

        // Only class_1657 targets get the three effects; other targets take only the damage and
        // knockback.
        if (target instanceof class_1657) {
            target.method_6092(new class_1293(class_1294.field_5909, 60, 2));
            target.method_6092(new class_1293(class_1294.field_5919, 40, 0));
            target.method_6092(new class_1293(class_1294.field_5916, 100, 0));
        }

        class_243 knockbackDir = target.method_19538().method_1020(self.method_19538()).method_1029();
        // Only the horizontal parts of the direction are used, each doubled, with a fixed 0.5
        // upward.
        target.method_5762(knockbackDir.field_1352 * 2.0D, 0.5D, knockbackDir.field_1350 * 2.0D);
        target.field_6007 = true;

        self.method_37908().method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                class_3417.field_15240, class_3419.field_15251, 1.0F, 0.8F);
    }

    @Unique
    private void charger_brute$stopCharge(ChargerBruteEntity self, boolean crashed) {
        isCharging = false;
        chargeTicks = 0;
        chargeDirection = class_243.field_1353;

        // crashed is true for wall hits and timeouts, and only then do the 80-tick stun, the sound
        // and the particles happen.
        if (crashed) {
            chargeStunTicks = 80;
            self.method_37908().method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                    class_3417.field_14822, class_3419.field_15251, 1.0F, 0.6F);

            if (!self.method_37908().field_9236) {
                ((class_3218) self.method_37908()).method_65096(
                        class_2398.field_11236,
                        self.method_23317(), self.method_23323(0.5D), self.method_23321(),
                        5, 0.5D, 0.5D, 0.5D, 0.2D
                );
            }
        }

        // This is set on every ending. Stun and cooldown count down together, so the 80-tick stun
        // never delays the next charge past the 200-tick cooldown.
        chargeCooldown = CHARGE_COOLDOWN_TIME;
    }

    @Unique
    private boolean charger_brute$canCharge() {
        return chargeCooldown <= 0 && !isCharging && chargeStunTicks <= 0;
    }

    @Unique
    private void charger_brute$startCharge(ChargerBruteEntity self, class_1309 target) {
        if (!charger_brute$canCharge()) return;

        isCharging = true;
        chargeTicks = 0;

        class_243 direction = target.method_19538().method_1020(self.method_19538()).method_1029();
        // The y part is dropped so the charge stays level even when the target is higher or lower.
        chargeDirection = new class_243(direction.field_1352, 0, direction.field_1350);

        self.method_37908().method_43128(null, self.method_23317(), self.method_23318(), self.method_23321(),
                class_3417.field_14733, class_3419.field_15251, 1.0F, 0.9F);
    }
}
