// Stand-in for Fabric Loader: the class loader that Mixin transforms; launch() calls entrypoints.
package net.fabricmc.loader;

import com.google.gson.Gson;
import java.io.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends ClassLoader {
	private static IMixinTransformer transformer;
	private static boolean launched;

	static class Mod {
		Map<String, List<String>> entrypoints;
		List<String> mixins;
	}

	public ModLoader(ClassLoader parent) {
		super(parent);
	}

	// Leaves its own classes, the JDK's and the libraries' to the parent.
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null) {
			return loaded;
		}
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		// Only classes loaded from directories pass through Mixin here, and jar classes go to the
		// parent untransformed. Fabric Loader's class loader also transforms the game and mod
		// jars.
		if (url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.loader.")) {
			return super.loadClass(name, resolve);
		}
		try (InputStream in = url.openStream()) {
			byte[] bytes = transform(name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (Exception e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static byte[] transform(String name, byte[] bytes) throws Exception {
		if (transformer == null) {
			MixinBootstrap.init();
			for (Mod mod : mods()) {
				mod.mixins.forEach(Mixins::addConfiguration);
			}
			var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		}
		return transformer.transformClassBytes(name, name, bytes);
	}

	private static List<Mod> mods() throws IOException {
		List<Mod> mods = new ArrayList<>();
		for (URL url : Collections.list(getSystemResources("fabric.mod.json"))) {
			try (Reader in = new InputStreamReader(url.openStream())) {
				mods.add(new Gson().fromJson(in, Mod.class));
			}
		}
		return mods;
	}

	public static void launch() {
		if (launched) {
			return;
		}
		launched = true;
		try {
			List<Mod> mods = mods();
			for (String[] kind : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}}) {
				for (Mod mod : mods) {
					// A mod with no entrypoint list of this kind fails the launch here; Fabric
					// Loader skips it.
					for (String name : mod.entrypoints.get(kind[0])) {
						// Each entrypoint must name a class with a public no-argument constructor;
						// Fabric Loader also accepts method and field references.
						Class<?> entrypoint = Class.forName(name, true, getSystemClassLoader());
						entrypoint.getMethod(kind[1]).invoke(entrypoint.getConstructor().newInstance());
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// Mixin's services.
	public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
		private final Map<IPropertyKey, Object> properties = new HashMap<>();

		record Key(String name) implements IPropertyKey {
		}

		public void offer(IMixinInternal internal) {
			if (internal instanceof IMixinTransformerFactory factory) {
				transformer = factory.createTransformer();
			}
			super.offer(internal);
		}

		public String getName() {
			return "ModLoader";
		}

		public boolean isValid() {
			return true;
		}

		public IClassProvider getClassProvider() {
			return this;
		}

		public IClassBytecodeProvider getBytecodeProvider() {
			return this;
		}

		public ITransformerProvider getTransformerProvider() {
			return null;
		}

		public IClassTracker getClassTracker() {
			return null;
		}

		public IMixinAuditTrail getAuditTrail() {
			return null;
		}

		public Collection<String> getPlatformAgents() {
			return List.of();
		}

		public IContainerHandle getPrimaryContainer() {
			return new ContainerHandleVirtual(getName());
		}

		public InputStream getResourceAsStream(String name) {
			return getSystemResourceAsStream(name);
		}

		public URL[] getClassPath() {
			return new URL[0];
		}

		public Class<?> findClass(String name) throws ClassNotFoundException {
			return findAgentClass(name, true);
		}

		public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
			return findAgentClass(name, initialize);
		}

		public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
			return Class.forName(name, initialize, getSystemClassLoader());
		}

		public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
			return getClassNode(name, true, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
			return getClassNode(name, runTransformers, 0);
		}

		public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
			try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
				if (in == null) {
					throw new ClassNotFoundException(name);
				}
				ClassNode node = new ClassNode();
				new ClassReader(in).accept(node, readerFlags);
				return node;
			}
		}

		public IPropertyKey resolveKey(String name) {
			return new Key(name);
		}

		public <T> T getProperty(IPropertyKey key) {
			return getProperty(key, null);
		}

		public void setProperty(IPropertyKey key, Object value) {
			properties.put(key, value);
		}

		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) properties.getOrDefault(key, defaultValue);
		}

		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(properties.get(key), defaultValue);
		}
	}
}
