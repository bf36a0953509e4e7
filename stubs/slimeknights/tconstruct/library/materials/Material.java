// Stand-in for Tinkers' Construct's Material: a tool material by identifier.
package slimeknights.tconstruct.library.materials;

public class Material {
    public static final Material UNKNOWN = new Material("unknown");

    public final String identifier;

    public Material(String identifier) {
        this.identifier = identifier;
    }
}
