/*
 * Holds a message with an int flags value and a repeated list of Margin entries, built on
 * GeneratedMessage. A registered shared default instance backs parsing and builder creation.
 * addMargin mutates the list in place, copying it first when it cannot be modified.
 */
package o;

import java.util.List;

public final class GeneratedAppGlideModule extends GeneratedMessage<GeneratedAppGlideModule, GeneratedAppGlideModuleBuilder> {
    static final GeneratedAppGlideModule DEFAULT_INSTANCE = new GeneratedAppGlideModule();
    int flags;
    ListField<Margin> margins = emptyProtobufList();

    static {
        GeneratedMessage.registerDefaultInstance(GeneratedAppGlideModule.class, DEFAULT_INSTANCE);
    }

    private GeneratedAppGlideModule() {
    }

    public static GeneratedAppGlideModule parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessage.parseFromBytes(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GeneratedAppGlideModuleBuilder init() {
        return (GeneratedAppGlideModuleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(int methodNumber, Object a, Object b) {
        // The request number is shifted down by one, so numbers 1 to 6 map to cases 0 to 5, and
        // any other number falls through to null.
        switch (methodNumber - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = {"", "", Margin.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new GeneratedAppGlideModule();
            }
            case 4: {
                return new GeneratedAppGlideModuleBuilder(null);
            }
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public final Margin getMargins(int index) {
        return margins.get(index);
    }

    public final int getMarginsCount() {
        return margins.size();
    }

    static void addMargin(GeneratedAppGlideModule module, Margin margin) {
        // getClass() is called only for its side effect: a null margin throws NullPointerException
        // here, before the list is touched.
        margin.getClass();
        ListField<Margin> margins = module.margins;
        // Copy the shared list before the first modification.
        if (!margins.isModifiable()) {
            module.margins = GeneratedMessage.mutableCopy(margins);
        }
        module.margins.add(margin);
    }

    /**
     * Returns the field itself, not a copy. If addMargin later replaces the field with a mutable
     * copy, a list obtained earlier no longer shows the new entries.
     */
    public final List<Margin> getMarginsList() {
        return margins;
    }

    public final int getFlags() {
        return flags;
    }
}
