/*
 * Checked exception with no members of its own, declared by
 * ExceptionHandlerToolbox.handleThrowable.
 */
package imagemed.exception;

public class IMException extends Exception
{
}
