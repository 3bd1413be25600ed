/*
 * Registers one key template, built with spec mode 3, under the RegistrationKey instance in the
 * shared quirk registry when the class first loads.
 */
package unnamed;

public abstract class TinkRegistrar {
    public static volatile CameraQuirks registry;

    static {
        QuirkSettingsHolder holder = QuirkSettingsHolder.instance;
        RegistrationKey key = RegistrationKey.getInstance();
        KeyTemplateSpec spec = new KeyTemplateSpec((byte) 3);
        holder.registrations.register(key, new TaggedPayload2(spec, (byte) 16));
    }
}
