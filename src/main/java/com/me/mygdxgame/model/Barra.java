package com.me.mygdxgame.model;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.Iterator;

/**
 * Player paddle; position is its lower-left corner in world units.
 */
public class Barra {
	public Vector2 position;
	public Vector2 velocity = new Vector2();
	public Rectangle bounds = new Rectangle();
	public boolean fancingLeft = true;
	/*Tiene un context que es una referencia al world*/
    public World world;
    public int vidas;
    
    public static enum State {
        IDLE, MOVING, CHOCA
    }

    /**
     * CHOCA is set by the controller when a move would hit a post.
     */
    public State state = State.IDLE;

    public static final float SPEED = 7f;	// velocidad 
    
    public static final int NUM_VIDAS = 3; //numero de vidas inicial
    
    public static final float WIDTH = 3f; //ancho de la barra
    public static final float HEIGHT = 0.5f; //alto de la barra
    
    /**
     * Instance constants, so they are read through an object, not the class.
     */
    public final float POSX_INICIAL = 9f; //posicion inicial de la barra en x
    public final float POSY_INICIAL = 1f; //posicion inicial de la barra en y
    
    public Barra() {	
    }
    
    public Barra(World world) {
		this.position = new Vector2(POSX_INICIAL, POSY_INICIAL);
		this.world = world;
		this.bounds.width = WIDTH;
		this.bounds.height = HEIGHT;
		vidas = NUM_VIDAS;
	}

    public Vector2 getPosition() {
		return position;
	}

    public void sePosition(Vector2 position) {
		this.position = position;
	}

	public Vector2 getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector2 velocity) {
		this.velocity = velocity;
	}
	
	public boolean isFancingLeft() {
		return fancingLeft;
	}

	public void setFancingLeft(boolean fancingLeft) {
		this.fancingLeft = fancingLeft;
	}
	
	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle bounds) {
		this.bounds = bounds;
	}
 
    public State getState() {
        return state;
    }
 
    public void setState(State state) {
        this.state = state;
    }
	
    /*--------------------------Funcion update-----------------------------------*/
    
    /**
     * Funcion update: Movemos la barra segun su velocidad y el tiempo transcurrido
     */
    public void update(float delta) {
        // cpy() gives a scratch copy so velocity itself is not scaled by delta.
        position.add(velocity.cpy().scl(delta));
    }
    
    /**
     * Funcion estaMuerto: Funcion que comprueba si las vidas se han terminado
     */
    public boolean estaMuerto() {
    	if(vidas == 0) return true;
    	return false;
    }
    
    /**
     * Funcion caeBola: Cada vez que la bola cae, restamos una vida
     */
    public void caeBola() {
    	// No lower bound; callers decide when lives running out ends the game.
    	vidas--;
    }
    
    /**
     * Funcion comprobarChoquesPiper: Comprobamos si la barra choca con algun piper
     */
	public boolean comprobarChoquesPiper(float posxBarra) {
		// Tests the paddle shifted by posxBarra without moving it.
		Rectangle posBarra = new Rectangle(position.x + posxBarra, position.y, bounds.width, bounds.height);
		Rectangle posPiper = new Rectangle();
		Piper piper;
		// Returns on the first overlapping post; order of posts does not matter for the result.
		Iterator<Piper> iter = world.getPipers().iterator();
		while (iter.hasNext()) {
			piper = iter.next();
			posPiper.width = piper.getBounds().width;
			posPiper.height = piper.getBounds().height;
			posPiper.x = piper.getPosition().x;
			posPiper.y = piper.getPosition().y;
			if(Intersector.overlaps(posPiper, posBarra)) return true;
		}
		return false;
	}
}
