/*
 * Turns throwables into short phrases for display. sanitize keeps a message only if it passes
 * every filter and otherwise returns the fixed phrase "a network problem". describe uses that
 * phrase as its signal to search the cause chain for known network exception types.
 */
package app.playlist;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import app.crash.Redactor;

public abstract class ErrorMessages {

   /**
    * Case-insensitive pattern whose alternatives flag technical text: the word exception, line or
    * column numbers, snake_case words, null object, EOF, java. and kotlin. prefixes, okhttp, .kt:
    * and errno, stack-frame shapes, angle or curly brackets, and dotted host names.
    */
   public static final k4.h_2 noisePattern = new k4.h_2("(?i)exception|\\bline \\d+|\\bcolumn \\d+|\\b[a-z]+_[a-z]+\\b|null object|\\bEOF\\b|\\bjava\\.|\\bkotlin\\.|okhttp|\\.kt:|errno|\\bat [\\w$.]+\\(|[{}<>]|\\b(?:[a-z0-9-]+\\.)+(?:com|net|org|tv|io|xyz|info|invalid|example|local)\\b");


   /**
    * A null message becomes the empty string and so fails the length test. Anything over 240
    * characters (the playlist load's own explanations run to about 200) or containing a newline
    * also falls back to the fixed phrase.
    */
   public static final String sanitize(String message) {
      String trimmed;
      if(message != null) {
         trimmed = k4.k_2.o1(message).toString();
      } else {
         trimmed = null;
      }

      if(trimmed == null) {
         trimmed = "";
      }

      // Only short, single-line messages without technical or sensitive content are shown as they are.
      if(trimmed.length() != 0
         && trimmed.length() <= 240
         && !k4.k_2.C0(trimmed, '\n')
         && c4.k_2.a(Redactor.redactSensitive(trimmed), trimmed)
         && !noisePattern.a(trimmed)) {
         return trimmed;
      } else {
         return "a network problem";
      }
   }


   public static final String describe(Throwable throwable) {

      String message = sanitize(throwable.getMessage());
      // A real message that reads exactly "a network problem" also takes the cause-chain path.
      if(!message.equals("a network problem")) {
         return message;
      } else {
         // Up to 8 throwables of the cause chain, checked for well-known network failures in order.
         List causes = j4.k_2.Q(j4.k_2.P(j4.k_2.L(throwable, new MappingFunction(23)), 8));
         if(!causes.isEmpty()) {
            Iterator iterator = causes.iterator();

            // Each type is searched across the whole list before the next type is tried. A chain
            // holding a SocketTimeoutException followed by an UnknownHostException therefore still
            // reports the unknown host.
            while(iterator.hasNext()) {
               if(iterator.next() instanceof UnknownHostException) {
                  return "the server name could not be found";
               }
            }
         }

         if(!causes.isEmpty()) {
            Iterator iterator = causes.iterator();

            while(iterator.hasNext()) {
               if(iterator.next() instanceof SocketTimeoutException) {
                  return "the server took too long to answer";
               }
            }
         }

         if(!causes.isEmpty()) {
            Iterator iterator = causes.iterator();

            while(iterator.hasNext()) {
               Object cause = iterator.next();
               if(cause instanceof ConnectException) {
                  return "the server could not be reached";
               }

               if(cause instanceof NoRouteToHostException) {
                  return "the server could not be reached";
               }
            }
         }

         if(!causes.isEmpty()) {
            Iterator iterator = causes.iterator();

            while(iterator.hasNext()) {
               if(iterator.next() instanceof SSLException) {
                  return "the secure connection failed";
               }
            }
         }

         return "a network problem";
      }
   }
}
