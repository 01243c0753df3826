package com.me.mygdxgame.controller;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.me.mygdxgame.model.Barra;
import com.me.mygdxgame.model.Bola;
import com.me.mygdxgame.model.Sonidos;
import com.me.mygdxgame.model.World;

import java.util.HashMap;
import java.util.Map;

public class WorldController{
	private World world; //variable de clase World
	private Barra barra; //variable que guarda un objeto de tipo Barra
	private Bola bola; //variable que guarda un objeto de tipo Bola
	public static boolean finalizado;
	public static int NUM_BLOQUES;
	
	enum Keys {
		LEFT, RIGHT
	}
	
	/**
	 * Key state is static, so it is shared by every controller instance and survives a new World.
	 */
	static Map<Keys, Boolean> keys = new HashMap<WorldController.Keys, Boolean>();
	static {
	    keys.put(Keys.LEFT, false);
	    keys.put(Keys.RIGHT, false);
	};
	
	/*----------------------------------------------------------------------------------*/
	
	public WorldController(World world) {
		this.world = world;
		this.bola = world.getBola(); //inicializamos la bola
		this.barra = world.getBarra(); //inicializamos la barra
		finalizado = false;
		// Block count is taken once here and then only decremented when a block is removed by
		// Bola.
		NUM_BLOQUES = world.getBlocks().size;
	}
	
	/*------------------------------Funcion leftPressed----------------------------------*/
	
	public void leftPressed() {
		// Only the put matters; the get on the previous value has no effect.
		keys.get(keys.put(Keys.LEFT, true));
	}
	
	/*------------------------------Funcion rightPressed----------------------------------*/
	
	public void rightPressed() { 
		keys.get(keys.put(Keys.RIGHT, true));
	}
	
	/*------------------------------Funcion leftReleased---------------------------------*/
	
	public void leftReleased() { 
		keys.get(keys.put(Keys.LEFT, false));
	}
	
	/*------------------------------Funcion rightReleased--------------------------------*/
	
	public void rightReleased() { 
		keys.get(keys.put(Keys.RIGHT, false));
	}
	
	/*-------------------------------Funcion Update--------------------------------------*/
	
	/**
	 * Funcion Update: la usamos para actualizar la barra y la bola y gestionar las 
	      colisiones entre ellos y los piper y los bloques.
	 */
	public void update(float delta) {
		// Order matters: block hits are resolved before wall and paddle checks, and the ball moves
		// last, after all direction changes for this frame.
		chocarLimites(delta);
		choqueBolaBloque();
		chocarLimitesBola(delta);
		comprobarChoqueBolaMuro(delta);
		choqueBolaBarra(delta);
		processInput();
		barra.update(delta);
		actualizarBola(delta);
	}
	
	/*----------------------------Funcion chocarLimites-------------------------------*/
	
	/**
	 * Funcion chocarLimites: Comprobamos que la barra este dentro del juego. Con esto indicamos si 
	    la barra ha llegado al limite derecho o izquierdo de la pantalla para cambiar su direccion.
	 */
	private void chocarLimites(float delta) {
		float posxBarra = 0;
		
		/*
		 * Comprobaremos si la barra va hacia la izquierda o hacia la derecha para saber
		 * la posicion de la barra cuando chocara con alguna pared del tablero
		 */
		if(keys.get(Keys.LEFT)) {
			// If both keys are held, RIGHT wins here because it is checked second.
			posxBarra = -Barra.SPEED * delta;
		}
		if(keys.get(Keys.RIGHT)) {
			posxBarra = Barra.SPEED * delta;
		}
		// The probe moves the paddle by one frame's step, e.g. 7 * 0.016 = 0.112 units, and blocks
		// movement if that would overlap a side post.
		if(barra.comprobarChoquesPiper(posxBarra)) {
			barra.setState(Barra.State.CHOCA);
			barra.velocity.x = 0;
		}
		// The field is 20 units wide, matching the post columns at x 0 and 19.5 in World.
		if(barra.getPosition().x <= 0 || barra.getPosition().x + Barra.WIDTH >= 20)
			barra.velocity.x = -Barra.SPEED;
	}
	
	/*----------------------------Funcion chocarLimitesBola-----------------------------*/
	
	/**
	 * Funcion chocarLimitesBola: Comprobamos que la bola este dentro del juego. Con esto indicamos si 
	    va a llegar al limite derecho o izquierdo o superior de la pantalla para cambiar su direccion.
	 */
	private void chocarLimitesBola(float delta) {
		float posxBola;

		// A fixed 0.2 unit probe ahead in the ball's horizontal direction is used instead of the
		// frame step.
		if(bola.velocidad.x < 0) posxBola = -0.2f;
		else posxBola = 0.2f;
		
		if(bola.comprobarChoquesBola(posxBola)) {
			bola.velocidad.x = -bola.velocidad.x;
			bola.velocidad.y = bola.velocidad.y;
			return;
		}
		
		if(bola.getPosition().x <= 0 || bola.getPosition().x + Bola.SIZE >= 20) return;
		
		// The top of the field is at y 16, just above the highest block row at y 15.
		if(bola.getPosition().y + Bola.SIZE >= 16)
			bola.velocidad.y = -Bola.VELOCITY;
	}
	
	/*------------------------------Funcion processInput--------------------------------*/
	
	/**
	 * Funcion processInput: Comprobamos si se ha pulsado el movimiento en pantalla o en el teclado 
	    para realizar las acciones oportunas segun la tecla pulsada.
	 */
    public void processInput() {		
		// A paddle in CHOCA state ignores input, so it stays stopped until both keys are released
		// and it returns to IDLE.
		if(keys.get(Keys.LEFT) && (barra.getState() != Barra.State.CHOCA)) {
        	barra.fancingLeft = true; //ponemos a true el sentido izquierdo
        	barra.state = Barra.State.MOVING;
            barra.velocity.x = -Barra.SPEED;
        }
        if(keys.get(Keys.RIGHT) && (barra.getState() != Barra.State.CHOCA)) {
        	barra.fancingLeft = false; //ponemos a false el sentido izquierdo
        	barra.state = Barra.State.MOVING;
            barra.velocity.x = Barra.SPEED;
        }
        // Holding both keys or neither stops the paddle, overriding the two branches above.
        if((keys.get(Keys.LEFT) && keys.get(Keys.RIGHT)) || (!keys.get(Keys.LEFT) && !keys.get(Keys.RIGHT))) {
            barra.state = Barra.State.IDLE;
            barra.velocity.x = 0;
        }	
	}
    
    /*----------------------------Funcion comprobarChoqueBolaMuro-----------------------------*/
	
    /**
     * Funcion comprobarChoqueBolaMuro: calcula el desplazamiento de la bola segun su sentido,
        sin modificar su estado.
     */
     private void comprobarChoqueBolaMuro(float delta) {
		
		float posXBola = 0.2f;
		float posYBola = 0;
		
		if(bola.isFancingLeft()) {
			posXBola = -(Bola.VELOCITY * delta);
			posYBola = (Bola.VELOCITY * delta);
		} else {
			posXBola = Bola.VELOCITY * delta;
			posYBola = Bola.VELOCITY * delta;
		}
		
	}
	
	
    /*----------------------------Funcion actualizarBola-----------------------------*/
	
	/**
	 * Funcion ActualizarBola
	 */
    private void actualizarBola(float delta) {
		bola.update(delta);
	}
	
    /*----------------------------Funcion choqueBolaBloque-----------------------------*/
	
	/**
	 * Funcion choqueBolaBloque: Comprobamos si la bola choca con un bloque para poder rebotar
	 */
	private void choqueBolaBloque() {
		if(bola.comprobarChoqueBloques(world.getBlocks())) {
			Sonidos.impacto.play();
			bola.cambiarSentido();
		}
	}
	
    /*----------------------------Funcion choqueBolaBarra-----------------------------*/
	
    /**
     * Funcion choqueBolaBarra: Funcion que introduce un angulo en la direccion de la bola al chocar 
        con la barra, para no rebotar siempre con el mismo angulo y poder jugar con la barra a este efecto.
        Tambien comprobamos si ha llegado a los bordes de la pantalla o si ha caido la bola por la parte
        inferior.
     */
    private void choqueBolaBarra(float delta) {

    	float dist = 1.25f; //distancia entre la bola y el punto central de la barra

    	float posXBola = 0;
    	float posYBola = 0;

        if(bola.isFancingLeft()) {
        	// sin(1.25 degrees) / 1.25 is about 0.0175.
        	posXBola = -(float)(Math.sin(Math.toRadians(dist))/1.25);
            posYBola = -(Bola.VELOCITY * delta);
        } else {
        	posXBola = (float)(Math.sin(Math.toRadians(dist))/1.25);
            posYBola = Bola.VELOCITY * delta;
        }

		// Touching the side edges also flips direction, through the same random-angle change as a
		// paddle hit.
		if((bola.comprobarChoqueBolaBarra(barra) || (bola.getPosition().x <= 0 || bola.getPosition().x + Bola.SIZE >= 20))) //comprobamos si choca la bola con la barra
			bola.cambiarSentido();
		
		// The ball is lost once its y drops below its own size (0.5); only position is reset, so
		// velocity keeps its last value.
		if(bola.getPosition().y < Bola.SIZE) {
			barra.caeBola();
			Gdx.input.vibrate(500); //vibramos el telefono
			bola.inicializarBola();
			barra.getPosition().x = barra.POSX_INICIAL;
			barra.getPosition().y = barra.POSY_INICIAL;
			// Exactly zero lives ends the game; vidas keeps decreasing if this check is passed
			// over.
			if(barra.vidas == 0) finalizado = true;
		}
    }
}
