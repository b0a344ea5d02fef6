// Stands in for Minecraft's block position; the stand-in level is one column, so only Y is kept.
package net.minecraft.core;

public record BlockPos(int m_123342_) {
    public BlockPos m_7494_() { return new BlockPos(m_123342_ + 1); }
}
