// Stands in for Forge's mod mark.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

public @interface Mod {
    String value();
    @interface EventBusSubscriber {
        String modid();
        Bus bus();
        Dist value();
        enum Bus { MOD }
    }
}
