package com.me.mygdxgame.model;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.me.mygdxgame.controller.WorldController;

import java.util.Iterator;
import java.util.Random;

/**
 * Ball; position is its lower-left corner and it occupies a SIZE x SIZE square.
 */
public class Bola{
	
	public static final float SIZE = 0.5f; //tamaño de la bola (alto y ancho)
	
	public static final float VELOCITY = 6f; //velocidad de la bola
	
	public static enum State {
		IDLE, MOVENDO
	}
	
	public final float POSX_INICIAL = 10f + (0.2f); //posicion inicial de la bola en x
	public final float POSY_INICIAL = 2f; //posicion inicial en y
	public Rectangle bounds = new Rectangle();
	public Vector2 position;
	public Vector2 velocidad = new Vector2();
	public boolean fancingLeft = true; //indicamos el sentido de arranque de la bola
	public State state = State.IDLE; //definimos el estado inicial de la bola
	
	World world;
	/**
	 * Score is static and reset to 0 each time a Bola is constructed.
	 */
	public static int puntos; //almacenara los puntos
	
	public Bola() {}
	
	public Bola(World world) {
		this.position = new Vector2(POSX_INICIAL, POSY_INICIAL);
		this.world = world;
		velocidad.x = VELOCITY;
		velocidad.y = VELOCITY;
		puntos = 0;
	}
	
	/**
	 * Funcion getPosition: Metodo del controller que me permite recoger la posicion de la bola
	 */
	public Vector2 getPosition() {
		return position;
	}

	public void setPosition(Vector2 position) {
		this.position = position;
	}
	
	public State getState() {
		return state;
	}

	public void setState(State state) {
		this.state = state;
	}
	
	/**
	 * Funcion isFancingLeft: Metodo del controller que me permite indicar el sentido de arranque 
	 * de la bola
	 */
	public boolean isFancingLeft() {
		return fancingLeft;
	}

	public void setFancingLeft(boolean fancingLeft) {
		this.fancingLeft = fancingLeft;
	}

	/**
	 * Funcion getBounds: Metodo del controller que establece los limites de la bola(la caja de 
	 * colision)
	 */
	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}
	
	/**
	 * Funcion cambiarSentido: Funcion que invierte el sentido de la bola, junto con un angulo 
	 * aleatorio en el sentido de la bola
	 */
	public void cambiarSentido() {
		Random rd = new Random();
		if(fancingLeft) {
			// Each bounce adds up to 0.2 (left) or 0.3 (right) units per second, so speed creeps
			// up until the cap below.
			velocidad.x = velocidad.x + (rd.nextInt(3))/10f;
			velocidad.y = -velocidad.y - (rd.nextInt(3))/10f;
			fancingLeft = false;
		} else {
			velocidad.x = velocidad.x + (rd.nextInt(4))/10f;
			velocidad.y = velocidad.y + (rd.nextInt(4))/10f;
			fancingLeft = true;
		}
		// Any component above 7 in magnitude is reset to 6; y keeps its sign so the bounce stands.
		if(Math.abs(velocidad.x) > 7) {
			velocidad.x = VELOCITY;
		}
		if(Math.abs(velocidad.y) > 7) {
			velocidad.y = Math.signum(velocidad.y) * VELOCITY;
		}
	}
	
	public boolean comprobarChoquesBola(float posxBola) {
		Rectangle posBola = new Rectangle(position.x + posxBola, position.y, SIZE, SIZE);
		Rectangle posPiper = new Rectangle();
		Piper piper;
		Iterator<Piper> iter = world.getPipers().iterator();
		while (iter.hasNext()) {
			piper = iter.next();
			posPiper.width = piper.getBounds().width;
			posPiper.height = piper.getBounds().height;
			posPiper.x = piper.getPosition().x;
			posPiper.y = piper.getPosition().y;
			if(Intersector.overlaps(posPiper, posBola)) return true;
		}
		return false;
	}
	
	/**
	 * Funcion update, donde se actualiza la posicion de la pelota segun su velocidad
	 */
	public void update(float delta) {
        position.add(velocidad.cpy().scl(delta));
    }
	
	/**
	 * Funcion comprobarChoqueBloques: Comprobamos si la bola choca con algun bloque
	 */
	public boolean comprobarChoqueBloques(Array<Block> blocks) {
		// The blocks argument is not read; the world's own list is scanned.
		Rectangle posBola = new Rectangle(getPosition().x, getPosition().y, Bola.SIZE, Bola.SIZE);
		Rectangle posBlock = new Rectangle();
		posBlock.width = Block.SIZE_WIDTH;
		posBlock.height = Block.SIZE_HEIGHT;
		Block blo;
		Iterator<Block> iter = world.getBlocks().iterator();
		while (iter.hasNext()) {
			blo = iter.next();
			posBlock.x = blo.getPosition().x;
			posBlock.y = blo.getPosition().y;
			if(Intersector.overlaps(posBola, posBlock)) {
				// Type 0 gives no points and type 4 is never generated, since types run 0..3.
				if(blo.getTipo() == 1) puntos += 5;
				if(blo.getTipo() == 2) puntos += 10;
				if(blo.getTipo() == 3) puntos += 15;
				if(blo.getTipo() == 4) puntos += 20;
				// Removing inside the loop is fine only because the method returns right after.
				world.getBlocks().removeValue(blo, true);
				WorldController.NUM_BLOQUES--;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Funcion comprobarChoqueBolaBarra: Comprobamos que la bola choca con la barra
	 */
	public boolean comprobarChoqueBolaBarra(Barra barra) {
		Rectangle posBola = new Rectangle(getPosition().x, getPosition().y, Bola.SIZE, Bola.SIZE);
		Rectangle posBarra = new Rectangle(barra.getPosition().x, barra.getPosition().y,Barra.WIDTH,Barra.HEIGHT);
		// Returns true on every frame the boxes overlap, not just the first contact.
		if(Intersector.overlaps(posBarra, posBola)) {
			return true;
		}
		return false;
	}
	
	
	public void inicializarBola() {
		this.position.x = POSX_INICIAL;
		this.position.y = POSY_INICIAL;
	}
	
}
