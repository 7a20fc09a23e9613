/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String domain;
    private final String path;

    public ResourceLocation(String name) {
        int i = name.indexOf(':');
        // An empty prefix, as in ":stone", gives an empty domain here, where the game falls back
        // to minecraft.
        this.domain = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
        this.path = (i < 0 ? name : name.substring(i + 1)).toLowerCase();
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain.toLowerCase();
        this.path = path.toLowerCase();
    }

    public String getResourceDomain() { return domain; }
    public String getResourcePath() { return path; }
    public String getNamespace() { return domain; }
    public String getPath() { return path; }

    @Override public String toString() { return domain + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
