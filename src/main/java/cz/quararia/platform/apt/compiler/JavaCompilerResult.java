package cz.quararia.platform.apt.compiler;

import java.util.List;

import javax.tools.Diagnostic;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaFileObject;

/** Data holder to produce result of the {@link JavaCompilerHelper} utility.
 */
public class JavaCompilerResult {
	
	boolean success;
	DiagnosticCollector<JavaFileObject> diag = new DiagnosticCollector<>();
	long duration;
	
	JavaCompilerResult() {
		//created by JavaCompilerHelper.compile(..)
	}
	
	/** Formats the result writing the duration and diagnostic messages at the first place. 
	 * The diag. messages then include all the APT messages. 
	 */
	@Override
	public String toString() {
		// The platform line separator is used, so the text differs between operating systems.
		final String newLine = System.getProperty("line.separator");
		StringBuilder buf = new StringBuilder();
		buf.append(DurationFormatter.formatNanos(duration));
		buf.append(newLine);
		buf.append(success ? "Compilation successful." : "Compilation issues: ");
		buf.append(newLine);
		List<Diagnostic<? extends JavaFileObject>> diagList = diag.getDiagnostics();
		// A failed run with no diagnostics gets an explicit note, so that a failure is never
		// reported with nothing beneath it.
		if ((!success) && (diagList.isEmpty())) {
			buf.append("An unexpected error: there are no diagnostic messages, look at the console for more details.");
		} else {
			for (Diagnostic<?> diagnostic : diagList) {
				buf.append(diagnostic.toString());
				buf.append(newLine);
			}
		}
		return buf.toString();
	}
	
	/** Did compilation finish successfully?
	 */
	public boolean isSuccess() {
		return success;
	}
}
