// Stand-in for the game's pose stack: a 2D translate and scale.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    // Each pose is {translateX, translateY, scaleX, scaleY}.
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[]{0.0F, 0.0F, 1.0F, 1.0F}));

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    /**
     * z is ignored here; the game's pose is 3D.
     */
    public void m_252880_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] += x * pose[2];
        pose[1] += y * pose[3];
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[2] *= x;
        pose[3] *= y;
    }

    /** Where a point of the current pose lands on the screen, as "x y". */
    public String at(float x, float y) {
        float[] pose = poses.peek();
        return Math.round(pose[0] + x * pose[2]) + " " + Math.round(pose[1] + y * pose[3]);
    }
}
