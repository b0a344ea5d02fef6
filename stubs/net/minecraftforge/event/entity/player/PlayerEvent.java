// Stands in for Forge's player events.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class PlayerLoggedOutEvent extends PlayerEvent {}
    public static class PlayerRespawnEvent extends PlayerEvent {}
}
