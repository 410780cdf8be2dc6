package com.GalbeRex.RiddleQuiz;

/**
 * The game screen of world Game2 (" Ocean "): modgame1's screen on this world's riddles.
 */
public class modgame2 extends modgame1 {
	public modgame2() {
		// Set in the constructor, before onCreate, so activity_create loads Game2.txt.
		_world = "Game2";
	}
}
