/*
 * Exposes an OptionBundle as camera configuration; the input format is read from its INPUT_FORMAT
 * option.
 */
package unnamed;

public final class ConfigHolder implements CameraRequest, InputFormatConfig, ConfigReader {
    public final OptionBundle config;

    public ConfigHolder(OptionBundle config) {
        this.config = config;
    }

    @Override
    public final ConfigData getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        // A null option value makes the unboxing throw NullPointerException.
        return ((Integer) retrieveOption(ConfigOptions.INPUT_FORMAT)).intValue();
    }
}
