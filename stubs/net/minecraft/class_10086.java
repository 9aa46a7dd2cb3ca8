// Stand-in for Minecraft's zombie render state.
package net.minecraft;

public class class_10086 {
}
