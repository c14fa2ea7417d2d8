// Stand-in for NeoForge's mod annotation, which its loader reads.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
