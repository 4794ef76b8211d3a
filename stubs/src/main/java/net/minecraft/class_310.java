// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Always queues; Minecraft runs the task at once on its own thread.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void method_5383() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
