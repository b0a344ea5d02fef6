// Stands in for the Minecraft client.
package net.minecraft.client;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player f_91074_, f_91075_;
    /**
     * Pause state is a plain field that callers set here, whereas the real client updates its own
     * each tick.
     */
    public boolean paused;
    public static Minecraft m_91087_() { return INSTANCE; }
    public boolean m_91104_() { return paused; }
}
