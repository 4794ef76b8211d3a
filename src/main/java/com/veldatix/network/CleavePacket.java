/*
 * Holds a position and a direction and serializes them as six doubles, position first. read must
 * consume the values in the same order that write emits them, or the two values get mixed up.
 */
package com.veldatix.network;

import net.minecraft.class_243;
import net.minecraft.class_2540;

public class CleavePacket {
	public final class_243 pos;
	public final class_243 direction;

	public CleavePacket(class_243 pos, class_243 direction) { this.pos = pos; this.direction = direction; }

	public void write(class_2540 buf) {
		buf.writeDouble(pos.field_1352); buf.writeDouble(pos.field_1351); buf.writeDouble(pos.field_1350);
		buf.writeDouble(direction.field_1352); buf.writeDouble(direction.field_1351); buf.writeDouble(direction.field_1350);
	}

	/**
	 * Java evaluates constructor arguments left to right, so the six reads fill the components
	 * back in write order.
	 */
	public static CleavePacket read(class_2540 buf) {
		return new CleavePacket(
				new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()),
				new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble())
		);
	}
}
