// Stands in for a Minecraft player, with no health model: only a kill ends its life.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.Fluids;

public class Player {
    public final Level level = new Level();
    public final Map<EquipmentSlot, String> worn = new EnumMap<>(EquipmentSlot.class);
    public double y;
    public boolean creative, alive = true;
    public float damage, yaw, headYaw;
    public record ItemStack(String m_41720_) {}
    public record DamageSources(String m_269063_) {}
    public Level m_9236_() { return level; }
    public double m_20186_() { return y; }
    public BlockPos m_20097_() { return new BlockPos((int) Math.floor(y) - 1); }
    public boolean m_20069_() {
        return level.m_8055_(new BlockPos((int) Math.floor(y))).m_60819_().m_192917_(Fluids.f_76193_);
    }
    public boolean m_7500_() { return creative; }
    public ItemStack m_6844_(EquipmentSlot slot) { return new ItemStack(worn.getOrDefault(slot, "air")); }
    public DamageSources m_269291_() { return new DamageSources("generic"); }
    /**
     * Only sums the amount and ignores the source, while in Minecraft the source shapes the damage
     * and health falls.
     */
    public void m_6469_(String source, float amount) { damage += amount; }
    public boolean m_6084_() { return alive; }
    public void m_6074_() { alive = false; }
    public float m_6080_() { return headYaw; }
    public void m_146922_(float yaw) { this.yaw = yaw; }
}
