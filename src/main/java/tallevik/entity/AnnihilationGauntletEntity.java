/*
 * A projectile entity that moves by its own velocity each tick and looks ahead for a block or a
 * living entity in its path. After the first hit it stops and, for a fixed number of ticks,
 * repeats an area effect around itself before removing itself. hasImpacted switches method_5773
 * from the flight phase to the destruction phase. destructionTimer counts the ticks of that phase,
 * and impactPos records where the hit happened. The timer, the flag and the position are written
 * to and read from NBT, so a saved entity resumes the phase it was in.
 */
package tallevik.entity;

import tallevik.AnnihilationGauntlet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8111;

public class AnnihilationGauntletEntity extends class_1297 {
    /**
     * Starting radius for performAreaDestruction; damageNearbyEntities also uses it as its box
     * size and distance limit.
     */
    private static final int DESTRUCTION_RADIUS = 10;
    private static final int DESTRUCTION_DURATION = 500; // 25 seconds (500 ticks)
    private static final int MAX_DESTRUCTION_RADIUS = 20;
    /**
     * Incremented before it is compared, so the area step runs for timer values 1 to 499, and the
     * entity is discarded on the tick the value reaches 500.
     */
    private int destructionTimer = 0;
    private boolean hasImpacted = false;
    private class_2338 impactPos;
    private Set<class_2338> destroyedBlocks = new HashSet<>();
    /**
     * Only the owner constructor sets this, and NBT does not store it, so it is null for entities
     * made by the other constructors or reloaded from a save.
     */
    private class_1309 owner;

    public AnnihilationGauntletEntity(class_1299<?> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Starts at the owner's x and z and at method_23320 minus 0.1. The velocity is the owner's
     * method_5720 vector scaled by 2.0.
     */
    public AnnihilationGauntletEntity(class_1937 world, class_1309 owner) {
        super(AnnihilationGauntlet.ANNIHILATION_GAUNTLET_ENTITY_TYPE, world);
        this.owner = owner;
        this.method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        class_243 lookDirection = owner.method_5720().method_1021(2.0);
        this.method_18799(lookDirection);
    }

    public AnnihilationGauntletEntity(class_1937 world, double x, double y, double z) {
        super(AnnihilationGauntlet.ANNIHILATION_GAUNTLET_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // No tracked data needed
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_243 velocity = this.method_18798();
        // The position is advanced by adding the velocity directly, with no collision handling.
        // checkForCollisions then casts from this new position one velocity step ahead, covering
        // the segment the next tick will travel.
        this.method_5814(this.method_23317() + velocity.field_1352, this.method_23318() + velocity.field_1351, this.method_23321() + velocity.field_1350);

        if (!hasImpacted) {
            checkForCollisions();
        } else {
            // After impact, keep exploding every tick until the timer runs out, then discard
            if (!this.method_37908().field_9236) {
                destructionTimer++;
                if (destructionTimer < DESTRUCTION_DURATION) {
                    performAreaDestruction();
                    spawnDestructionParticles();
                } else {
                    this.method_31472();
                }
            }
        }

        // A projectile that never hits anything is discarded once field_6012 passes 400.
        if (!hasImpacted && this.field_6012 > 400) {
            this.method_31472();
        }
    }

    /**
     * The block cast runs first and returns on any result other than field_1333, so a block in the
     * path takes priority over an entity in the box. Otherwise the box is grown by 0.5, and the
     * first class_1309 in list order that is not the owner is hit.
     */
    private void checkForCollisions() {
        class_243 start = this.method_19538();
        class_243 end = start.method_1019(this.method_18798());

        class_3965 blockHit = this.method_37908().method_17742(new class_3959(
            start,
            end,
            class_3959.class_3960.field_17558,
            class_3959.class_242.field_1348,
            this
        ));

        if (blockHit.method_17783() != class_239.class_240.field_1333) {
            onImpact(blockHit);
            return;
        }

        class_238 box = this.method_5829().method_1014(0.5);
        List<class_1297> entities = this.method_37908().method_8335(this, box);
        for (class_1297 entity : entities) {
            if (entity != owner && entity instanceof class_1309) {
                class_3966 entityHit = new class_3966(entity);
                onEntityImpact(entityHit);
                return;
            }
        }
    }

    private void onImpact(class_239 hitResult) {
        // The hasImpacted guard makes this run at most once. Zeroing the velocity makes the later
        // position steps in method_5773 leave the entity in place.
        if (!this.method_37908().field_9236 && !hasImpacted) {
            hasImpacted = true;
            this.method_18799(new class_243(0, 0, 0));
            // Only a field_1332 result supplies a position. An entity hit falls back to the
            // projectile's own block position from method_24515.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                class_3965 blockHit = (class_3965) hitResult;
                impactPos = blockHit.method_17777();
            } else {
                impactPos = this.method_24515();
            }

            // The first area call uses a fixed 4.0F at the entity's coordinates, not at impactPos.
            this.method_37908().method_8437(
                this,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                4.0F,
                class_1937.class_7867.field_40891
            );

            this.method_37908().method_60511(
                null,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                class_3417.field_15152,
                class_3419.field_15251,
                2.0F,
                0.5F
            );
        }
    }

    /**
     * Deals 1000 damage to the target, with the owner passed into the damage source, and then
     * calls onImpact. If the world is not a class_3218, the damage call receives null for the
     * world.
     */
    private void onEntityImpact(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof class_1309 target) {
                class_1282 damageSource = this.method_48923().method_48797(class_8111.field_42331, this, owner);
                class_3218 serverWorld = this.method_37908() instanceof class_3218 ? (class_3218) this.method_37908() : null;
                target.method_64397(serverWorld, damageSource, 1000.0F);
            }
            this.onImpact(entityHitResult);
        }
    }

    private void performAreaDestruction() {
        class_1937 world = this.method_37908();
        if (world.field_9236) return;

        // Radius grows by 5 blocks per second of destruction, up to MAX_DESTRUCTION_RADIUS
        int currentRadius = Math.min(MAX_DESTRUCTION_RADIUS, DESTRUCTION_RADIUS + (int)Math.floor(destructionTimer / 20.0F * 5.0F));

        // The effect is centered on the entity's current position, which stays fixed after impact.
        world.method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), currentRadius, class_1937.class_7867.field_40891);
    }

    /**
     * Compares by identity against ten class_2246 constants and returns false for any of them.
     */
    private boolean canDestroyBlock(class_2248 block) {
        return block != class_2246.field_9987 &&
               block != class_2246.field_10499 &&
               block != class_2246.field_10525 &&
               block != class_2246.field_10395 &&
               block != class_2246.field_10263 &&
               block != class_2246.field_10465 &&
               block != class_2246.field_16540 &&
               block != class_2246.field_10398 &&
               block != class_2246.field_10027 &&
               block != class_2246.field_10316;
    }

    private void spawnDestructionParticles() {
        // Needs both a class_3218 world and a set impactPos. The three calls differ only in
        // particle constant, count (3, 5, 2) and the four trailing numbers.
        if (this.method_37908() instanceof class_3218 serverWorld && impactPos != null) {
            serverWorld.method_65096(
                class_2398.field_11236,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                3,
                2.0,
                2.0,
                2.0,
                0.1
            );

            serverWorld.method_65096(
                class_2398.field_11237,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                5,
                3.0,
                3.0,
                3.0,
                0.05
            );

            serverWorld.method_65096(
                class_2398.field_11239,
                this.method_23317(),
                this.method_23318(),
                this.method_23321(),
                2,
                1.0,
                1.0,
                1.0,
                0.1
            );
        }
    }

    private void damageNearbyEntities() {
        if (impactPos == null) return;

        // The box extends 10 blocks around impactPos. The owner is filtered out, and when owner is
        // null nothing is filtered.
        class_238 damageBox = new class_238(impactPos).method_1014(DESTRUCTION_RADIUS);
        List<class_1309> nearbyEntities = this.method_37908().method_8390(
            class_1309.class,
            damageBox,
            entity -> entity != owner
        );

        for (class_1309 entity : nearbyEntities) {
            double distance = entity.method_5649(impactPos.method_10263(), impactPos.method_10264(), impactPos.method_10260());
            if (distance <= DESTRUCTION_RADIUS * DESTRUCTION_RADIUS) {
                class_1282 damageSource = this.method_48923().method_48797(class_8111.field_42331, this, owner);
                // Traced: a method_5649 value of 0 gives 50 damage, and a value of 5 gives 50 -
                // 0.5 × 30 = 35.
                float damage = (float)(50.0 - (distance / DESTRUCTION_RADIUS) * 30.0);

                class_3218 serverWorld = this.method_37908() instanceof class_3218 ? (class_3218) this.method_37908() : null;
                entity.method_64397(serverWorld, damageSource, damage);
            }
        }
    }

    public class_1309 getOwner() {
        return this.owner;
    }

    /**
     * The impact coordinates are written only when impactPos is set, and the owner is not written.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10569("DestructionTimer", destructionTimer);
        nbt.method_10556("HasImpacted", hasImpacted);
        if (impactPos != null) {
            nbt.method_10569("ImpactX", impactPos.method_10263());
            nbt.method_10569("ImpactY", impactPos.method_10264());
            nbt.method_10569("ImpactZ", impactPos.method_10260());
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // Missing keys fall back to 0 and false.
        this.destructionTimer = nbt.method_10550("DestructionTimer").orElse(0);
        this.hasImpacted = nbt.method_10577("HasImpacted").orElse(false);
        // Only the presence of ImpactX is checked; a missing ImpactY or ImpactZ becomes 0. Without
        // ImpactX, impactPos keeps its current value.
        if (nbt.method_10545("ImpactX")) {
            this.impactPos = new class_2338(
                nbt.method_10550("ImpactX").orElse(0),
                nbt.method_10550("ImpactY").orElse(0),
                nbt.method_10550("ImpactZ").orElse(0)
            );
        }
    }

    // The projectile itself cannot be damaged
    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        // Returns false without calling super, so none of the base handling runs.
        return false;
    }
}
