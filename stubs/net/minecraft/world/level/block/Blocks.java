// Stands in for Minecraft's blocks; each block is also its own block state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluids;

public enum Blocks {
    AIR(Fluids.EMPTY), f_49990_(Fluids.f_76193_);
    private final Fluids fluid;
    Blocks(Fluids fluid) { this.fluid = fluid; }
    public Fluids m_60819_() { return fluid; }
    public Blocks m_60734_() { return this; }
}
