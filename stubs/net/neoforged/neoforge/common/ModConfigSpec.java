// Stand-in for NeoForge's config spec; its loader reads the file and sets the values.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public Builder comment(String comment) {
            return this;
        }

        public Builder worldRestart() {
            return this;
        }

        /**
         * Ignores the path and the min and max bounds and returns a value holding the default,
         * whereas NeoForge's builder records the entry under its path and rejects values outside
         * the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(defaultValue);
        }

        /**
         * Returns an empty spec that holds none of the defined entries.
         */
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }

    public static class IntValue {
        private int value;

        IntValue(int value) {
            this.value = value;
        }

        public int getAsInt() {
            return value;
        }

        public void set(int value) {
            this.value = value;
        }
    }
}
