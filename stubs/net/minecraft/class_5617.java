// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

import java.util.function.Function;

public interface class_5617 extends Function<class_5617.class_5618, class_3886> {
	class class_5618 {
	}
}
