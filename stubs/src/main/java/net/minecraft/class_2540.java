// Stand-in for Minecraft's PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;

/**
 * Wraps a ByteBuf; Minecraft's class extends ByteBuf instead.
 */
public class class_2540 {
    private final ByteBuf parent;

    public class_2540(ByteBuf parent) {
        this.parent = parent;
    }

    public ByteBuf writeDouble(double value) {
        return parent.writeDouble(value);
    }

    public double readDouble() {
        return parent.readDouble();
    }

    public ByteBuf copy() {
        return parent.copy();
    }

    public int readableBytes() {
        return parent.readableBytes();
    }
}
