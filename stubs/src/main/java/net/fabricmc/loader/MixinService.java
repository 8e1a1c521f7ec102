// Stand-in for Fabric Loader's Mixin service: reads classes from the class path for sponge-mixin.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class MixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    private final ClassLoader loader = MixinService.class.getClassLoader();

    @Override public String getName() { return "Knot"; }
    @Override public boolean isValid() { return true; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return loader.getResourceAsStream(name); }

    @Override
    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) Knot.transformer = factory.createTransformer();
        super.offer(internal);
    }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return findClass(name, init); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }

    /**
     * runTransformers is ignored here, so the bytes are read exactly as they lie on the class
     * path. Fabric's Mixin service fetches transformed bytes when it is true.
     */
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ClassNode node = new ClassNode();
            new ClassReader(in).accept(node, flags);
            return node;
        }
    }

    /** Mixin's global properties, kept in a map. */
    public static class Properties implements IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}
        private final java.util.Map<IPropertyKey, Object> values = new java.util.HashMap<>();

        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) values.get(key); }
        @Override public void setProperty(IPropertyKey key, Object value) { values.put(key, value); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) values.getOrDefault(key, def); }
        @Override public String getPropertyString(IPropertyKey key, String def) { return String.valueOf(values.getOrDefault(key, def)); }
    }
}
