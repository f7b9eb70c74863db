/*
 * Runnable base for executor tasks that carries a name, a priority that starts at 5, and an id
 * built from a random UUID and System.nanoTime(). As a Comparable, it orders tasks through
 * comparePriority.
 */
package com.bytedance.sdk.component.request.sign;

import stringguard.runtime.codec.text.impl.StringDecoder;

import java.util.UUID;

public abstract class PriorityTask implements Comparable, Runnable {

    private String name;

    private int priority = 0;

    private String id;

    public PriorityTask(String name) {
        this.priority = 5;
        this.id = UUID.randomUUID().toString() + StringDecoder.decode(new byte[]{}, 90) + System
                .nanoTime();
        this.name = name;
    }

    @Override
    public int compareTo(Object task) {
        // An argument that is not a PriorityTask makes the cast throw ClassCastException.
        return comparePriority((PriorityTask) task);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    // 优先级数值大的排在前面，相等时返回 -1
    public int comparePriority(PriorityTask t) {
        // For example, priority 3 against 5 returns 1, so the priority-3 task sorts after the
        // priority-5 one.
        if (this.getPriority() < t.getPriority()) {
            return 1;
        } else if (this.getPriority() >= t.getPriority()) {
            return -1;
        }
        return 0;
    }

}
