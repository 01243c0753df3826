/*
 * Models one breakable brick, 2 units wide and 1 high, at a given position. Its bounds hold only
 * the size, and a random type is picked when it is built.
 */
package com.me.mygdxgame.model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Random;

public class Block {
	
	public static final float SIZE_WIDTH = 2f;
	public static final float SIZE_HEIGHT = 1f;
	public Vector2 position = new Vector2();
	public Rectangle bounds = new Rectangle();
	public int tipo;
	public final int TIPO_BLOQUE = 4; //numero de tipos de bloque
	
	public Block(Vector2 position) {
		// The caller's vector is stored itself, not copied.
		this.position = position;
		this.bounds.width = SIZE_WIDTH;
		this.bounds.height = SIZE_HEIGHT;
		tipo = generarTipoAleatorio();
	}
	
	public Vector2 getPosition() {
		return position;
	}

	public Rectangle getBounds() {
		return bounds;
	}
	
	public int getTipo() {
		return tipo;
	}
	
	
	private int generarTipoAleatorio() {
		Random aleatorio = new Random();
		// nextInt(4) gives 0, 1, 2 or 3, so tipo stays in that range.
		tipo = aleatorio.nextInt(TIPO_BLOQUE);
		
		return tipo;
	}
	
}
