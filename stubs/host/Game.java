// Stands in for the game hosting the mod: loads it once, as Forge does, and plays the steps given.
package host;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import java.util.Arrays;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.telvavio.Pressurized.Pressurized;

public class Game {
    public static final Player player = new Player();
    static final Minecraft mc = Minecraft.m_91087_();
    static final Pressurized mod = new Pressurized();

    public static void main(String[] args) {
        mc.f_91074_ = mc.f_91075_ = player;
        for (int i = 0; i < args.length; i++) {
            int start = i;
            switch (args[i]) {
                case "water" -> {
                    player.level.blocks.clear();
                    for (int y = Integer.parseInt(args[++i]); y >= -64; y--) player.level.blocks.put(y, Blocks.f_49990_);
                }
                case "y" -> player.y = Double.parseDouble(args[++i]);
                case "wear" -> {
                    player.worn.put(EquipmentSlot.HEAD, args[++i]);
                    player.worn.put(EquipmentSlot.CHEST, args[++i]);
                }
                case "creative" -> player.creative = !player.creative;
                case "ticks" -> post(args[++i], phase -> new TickEvent.PlayerTickEvent(phase, player));
                case "frames" -> post(args[++i], TickEvent.RenderTickEvent::new);
                case "pause" -> mc.paused = !mc.paused;
                case "logout" -> EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent());
                // This revives and resets the same player, and these events carry no player, while
                // Minecraft gives a new player entity on respawn and Forge's events name the
                // player.
                case "respawn" -> {
                    player.alive = true;
                    player.damage = 0;
                    EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent());
                }
                default -> throw new IllegalArgumentException("unknown step: " + args[i]);
            }
            System.out.println(String.join(" ", Arrays.copyOfRange(args, start, i + 1)) + ": damage " + player.damage + (player.alive ? ", alive" : ", dead") + ", yaw " + player.yaw);
        }
    }

    static void post(String count, Function<TickEvent.Phase, Object> event) {
        for (int n = Integer.parseInt(count); n > 0; n--) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) EVENT_BUS.post(event.apply(phase));
        }
    }
}
