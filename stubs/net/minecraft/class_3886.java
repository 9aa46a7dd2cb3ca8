// Stand-in for Minecraft's ZombieEntityRenderer.
package net.minecraft;

public abstract class class_3886 {
	protected float field_4673 = 0.5F;

	/**
	 * Ignores context, unlike Minecraft's, which builds models.
	 */
	public class_3886(class_5617.class_5618 context) {
	}

	protected void method_4042(class_10086 state, class_4587 matrices) {
	}

	public abstract class_2960 method_3885(class_10086 state);
}
