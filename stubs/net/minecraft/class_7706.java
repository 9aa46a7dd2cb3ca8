// Stand-in for Minecraft's ItemGroups.
package net.minecraft;

public enum class_7706 {
	field_40205
}
