/*
 * Simulates water pressure on a player. Each player tick measures how far the player is below the
 * top of the water column above them and eases a stored body pressure toward that depth. It deals
 * damage when the two differ by 5 or more, or when the depth passes a crush limit set by the worn
 * helmet and chest piece. Damage grows a buildup counter that calls m_6074_ on the player at 5 and
 * drains while safe. A render-tick handler reads the shared OverPressured flag to jitter the
 * camera, and the logout and respawn handlers reset the state, which all lives in instance fields
 * of the one registered object rather than per player.
 */
package net.telvavio.Pressurized;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("pressurized")
@Mod.EventBusSubscriber(modid = "pressurized", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Pressurized {

    public static final String MODID = "pressurized";
    private static final Logger LOGGER = LogUtils.getLogger();
    public Pressurized() {
        FMLJavaModLoadingContext.get().getModEventBus();
        // Registering the instance on the Forge bus is what delivers the @SubscribeEvent instance
        // methods below; without it none of the handlers run.
        MinecraftForge.EVENT_BUS.register(this);
    }
    //Starting value
    private double BodyPressure = 0;
    //How much the player is over the pressure limit
    private double PressureBuildup = 0;
    //If the player is below this depth they will start to take damage.
    private double CrushDepth = -100;
    //Setting used in the OnCTick event for camera shaking
    private int CamShake = 1;
    //Whether or not the player is above the pressure limit (for camera shake)
    private Boolean OverPressured = false;
    //Helmet + Armor Workings
    private Boolean PressureImmunity = false;
    private Boolean CrushImmunity = false;
    //Y level of the topmost water block in the column above the player
    private static double WaterSurface(Player player, Level World) {
        // The scan starts one block above the start position, so highestWaterBlock stays at the
        // start position if that block is not water; the m_141928_ bound ends the loop in a tall
        // column.
        BlockPos currentPos = player.m_20097_().m_7494_();
        BlockPos highestWaterBlock = player.m_20097_();
        while (currentPos.m_123342_() < World.m_141928_() && (World.m_8055_(currentPos).m_60819_().m_192917_(Fluids.f_76193_) || World.m_8055_(currentPos).m_60734_() == Blocks.f_49990_)) {
            highestWaterBlock = currentPos;
            currentPos = currentPos.m_7494_();
        }
        return highestWaterBlock.m_123342_();
    }
    @SubscribeEvent
    public void OnCTick(TickEvent.RenderTickEvent event) {
        if (event.phase == TickEvent.Phase.START) {
            Minecraft mc = Minecraft.m_91087_();
            if (OverPressured & !mc.m_91104_() & mc.f_91075_ != null) {
                assert mc.f_91074_ != null;
                // Flips the offset each frame: 1 becomes -1, and -1 becomes abs(-1) = 1, so the
                // value passed to f_91075_ alternates one unit either side of the player's.
                if (CamShake >= 1) {
                    CamShake = -1;
                } else {
                    CamShake = org.joml.Math.abs(CamShake);
                }
                mc.f_91075_.m_146922_(mc.f_91074_.m_6080_() + CamShake);
            }
        }
    }
    @SubscribeEvent
    public void OnLeave(PlayerEvent.PlayerLoggedOutEvent event) {
        // Clearing state on logout keeps pressure from carrying into the next session.
        OverPressured = false;
        PressureBuildup = 0;
        BodyPressure = 0;
    }
    @SubscribeEvent
    public void OnPTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.START) {return;}
        // Depth is negative underwater: at Y 20 with the surface at 62 it is -42, and a CrushDepth
        // of -100 means 100 blocks down.
        double WaterSurface = WaterSurface(event.player,event.player.m_9236_());
        double depth = event.player.m_20186_() - WaterSurface;
        if (event.player.m_20069_() & !event.player.m_7500_()) {
            String Helmet = event.player.m_6844_(EquipmentSlot.HEAD).m_41720_().toString();
            String ChestPlate = event.player.m_6844_(EquipmentSlot.CHEST).m_41720_().toString();
            // Items are matched by their toString text; a copper set moves the crush limit to
            // -200, a netherite set to -400, and either set gives immunity to the pressure gap.
            if (Helmet.equals("copper_diving_helmet") & ChestPlate.equals("copper_backtank")) {
                CrushDepth = -200;
                PressureImmunity = true;
            } else {
                if (Helmet.equals("netherite_diving_helmet") & ChestPlate.equals("netherite_backtank")) {
                    CrushDepth = -400;
                    PressureImmunity = true;
                } else {
                    PressureImmunity = false;
                    CrushDepth = -100;
                }
            }
            if (PressureImmunity) {
                // With immunity the body tracks depth exactly, so the gap tested below stays zero.
                BodyPressure = depth;
            } else {
                //Body pressure slowly adjusts toward the current depth
                if (BodyPressure != depth) {
                    // Each tick moves BodyPressure 0.025 toward depth, so a 5-block change is
                    // absorbed in 200 ticks; moving faster opens the gap that triggers damage.
                    if (BodyPressure > depth) {
                        BodyPressure -= 0.025;
                    } else {
                        if (BodyPressure < depth) {
                            BodyPressure += 0.025;
                        } else {
                            if (BodyPressure - depth >= 0.025) {
                                BodyPressure = 0;
                            }
                        }
                    }
                }
            }
            // Prints the pressure gap and the surface height to standard output on every
            // underwater tick.
            System.out.println((depth - BodyPressure));
            System.out.println(WaterSurface);
            // Damage fires either below CrushDepth or when depth differs from BodyPressure by 5 or
            // more in either direction; CrushImmunity is never set and stays false, so the
            // crush check always applies.
            if ((!CrushImmunity & (depth <= CrushDepth)) | (!PressureImmunity & (depth - BodyPressure <= -5 | depth - BodyPressure >= 5))) {
                OverPressured = true;
                // Each damaging tick deals 1 point and adds 0.01 to buildup, while recovery
                // removes 0.1 per tick and clamps at zero, so buildup drains ten times faster than
                // it grows.
                event.player.m_6469_(event.player.m_269291_().m_269063_(), 1F);
                PressureBuildup += 0.01;
            } else {
                OverPressured = false;
                if (PressureBuildup > 0) {
                    PressureBuildup -= 0.1;
                    if (PressureBuildup < 0){PressureBuildup = 0;}
                }
            }
            if (event.phase == TickEvent.Phase.START) {
                // Starting from zero, about 500 consecutive damaging ticks are needed to reach 5.
                if (PressureBuildup >= 5 & event.player.m_6084_()) {
                    event.player.m_6074_();
                }
            }
            }else{
            // Out of water, or while m_7500_ is true, the body is set equal to depth so
            // re-entering water starts with no gap.
            OverPressured = false;
            BodyPressure = depth;
        }
    }
    @SubscribeEvent
    public void PDied(PlayerEvent.PlayerRespawnEvent event) {
        // Respawn clears buildup and the shake flag but leaves BodyPressure, which the next tick
        // resets out of water or eases underwater.
        PressureBuildup = 0;
        OverPressured = false;
    }
}
