/*
 * Drives the mod through host.Game, which splits each step string on spaces, and checks the static
 * player that every test shares. The player and the loaded mod persist between tests, so the
 * @Before step rebuilds water up to Y 61, removes gear, ticks once above water and respawns.
 */
package net.telvavio.Pressurized;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static host.Game.player;

import host.Game;
import org.junit.Before;
import org.junit.Test;

public class PressurizedTest {
    void play(String steps) {
        Game.main(steps.split(" "));
    }

    @Before
    public void surface() {
        play("water 61 wear air air y 70 ticks 1 respawn");
    }

    @Test
    public void load() {
        play("y 40 ticks 1");
        assertEquals(1, player.damage, 0);
    }

    @Test
    public void waterPressure() {
        // In creative at Y 40 nothing may be taken, and sinking in two stages, 58 then 54, each
        // held 160 ticks, must also cost nothing.
        play("creative y 40 ticks 1 creative y 70 ticks 1 y 58 ticks 160 y 54 ticks 160");
        assertEquals(0, player.damage, 0);
        // Rising seven blocks at once, from 54 to 61, is expected to cost one point.
        play("y 61 ticks 1");
        assertEquals(1, player.damage, 0);
        play("respawn y 70 ticks 1 y 61 ticks 1");
        assertEquals(0, player.damage, 0);
        // After the respawn clears damage, dropping five blocks in one tick, from 61 to 56, costs
        // one point.
        play("y 56 ticks 1");
        assertEquals(1, player.damage, 0);
    }

    @Test
    public void crushDepth() {
        play("water 300 wear copper_diving_helmet copper_backtank y 150 ticks 1 wear netherite_diving_helmet netherite_backtank y -64 ticks 1");
        assertEquals(0, player.damage, 0);
        play("wear copper_diving_helmet copper_backtank ticks 1");
        assertEquals(1, player.damage, 0);
        play("wear copper_diving_helmet netherite_backtank y 150 ticks 1");
        assertEquals(2, player.damage, 0);
    }

    @Test
    public void gearOff() {
        play("wear copper_diving_helmet copper_backtank y 40 ticks 5 wear air air ticks 1");
        assertEquals(0, player.damage, 0);
    }

    @Test
    public void death() {
        // Death is expected on the 501st tick at Y -40, not before.
        play("y -40 ticks 500");
        assertTrue(player.alive);
        play("ticks 1");
        assertTrue(!player.alive);
    }

    @Test
    public void cameraShake() {
        player.headYaw = 90;
        play("y 40 ticks 1 frames 1");
        float yaw = player.yaw;
        assertEquals(1, Math.abs(yaw - 90), 0);
        play("frames 1 pause frames 1 pause");
        // Two frames later, one of them paused, the yaw must be mirrored about 90, so 91 becomes
        // 89.
        assertEquals(180 - yaw, player.yaw, 0);
        play("y 61 ticks 1 frames 1");
        assertEquals(180 - yaw, player.yaw, 0);
    }

    @Test
    public void logout() {
        play("y 40 ticks 1 logout");
        float yaw = player.yaw;
        play("frames 1");
        assertEquals(yaw, player.yaw, 0);
    }

    @Test
    public void respawn() {
        play("y -40 ticks 400 respawn");
        float yaw = player.yaw;
        play("frames 1");
        assertEquals(yaw, player.yaw, 0);
        // The 800 ticks in all pass the 501 that kill in death, so respawn is expected to restart
        // that count.
        play("ticks 400");
        assertTrue(player.alive);
    }
}
