// Stands in for Minecraft's fluids; each fluid is also its own fluid state.
package net.minecraft.world.level.material;

public enum Fluids {
    EMPTY, f_76193_;
    public boolean m_192917_(Fluids fluid) { return this == fluid; }
}
