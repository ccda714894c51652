package app.sticker.touch;

/**
 * Flips the current item in horizontal direction.
 */
public class HorizontalFlipHandler extends FlipHandler {

}
