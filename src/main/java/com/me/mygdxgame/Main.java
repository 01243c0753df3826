package com.me.mygdxgame;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

public class Main {
    public static void main(String[] args) {
			// The window size matches Arkanoid.WIDTH and HEIGHT; change both together.
			new LwjglApplication(new Arkanoid(), "Arkanoid", 480, 320, false);
    }
}
