// Minecraft stand-in: block.
package net.minecraft;

public class class_2248 {}
