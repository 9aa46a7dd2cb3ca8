// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 implements class_3414 {
	field_14929, field_15240, field_14822, field_14733, field_15174, field_15088, field_14930
}
