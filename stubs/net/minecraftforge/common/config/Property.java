// Stand-in for Forge's Property: a value of a config file, with its default and comment.
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    private final String defaultValue;
    private final String comment;
    private String value;
    private boolean changed;

    Property(String name, String value, String defaultValue, String comment) {
        this.name = name;
        this.value = value;
        this.defaultValue = defaultValue;
        this.comment = comment;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getString() {
        return value;
    }

    public int getInt() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return Integer.parseInt(defaultValue);
        }
    }

    public boolean getBoolean() {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) return Boolean.parseBoolean(value);
        return Boolean.parseBoolean(defaultValue);
    }

    public void set(String value) {
        // A change is marked only when the new text differs, unlike Forge's Property, whose set
        // marks the property changed on every call.
        if (!this.value.equals(value)) changed = true;
        this.value = value;
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }

    public void set(int value) {
        set(Integer.toString(value));
    }

    public boolean hasChanged() {
        return changed;
    }

    void resetChangedState() {
        changed = false;
    }
}
