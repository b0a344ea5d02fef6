// Stands in for a Minecraft level: one column of blocks by Y, air where nothing was put.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;

public class Level {
    public final Map<Integer, Blocks> blocks = new HashMap<>();
    public int m_141928_() { return 320; }
    public Blocks m_8055_(BlockPos pos) { return blocks.getOrDefault(pos.m_123342_(), Blocks.AIR); }
}
