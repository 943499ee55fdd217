package anywheresoftware.b4a.objects.streams;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/** Holder of the text reader and writer; the file helpers themselves live in Common.File. */
public class File {
	/** Reads a whole stream as UTF-8 text. */
	public static class TextReaderWrapper {
		private BufferedReader reader;
		public void Initialize(InputStream in) {
			reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		/** Returns the rest of the text and closes the stream. */
		public String ReadAll() throws IOException {
			StringBuilder sb = new StringBuilder();
			char[] buf = new char[8192];
			int n;
			try {
				while ((n = reader.read(buf)) != -1)
					sb.append(buf, 0, n);
			} finally {
				reader.close();
			}
			return sb.toString();
		}
		public void Close() throws IOException {
			reader.close();
		}
	}
	/** Writes UTF-8 text lines to a stream. */
	public static class TextWriterWrapper {
		private Writer writer;
		public void Initialize(OutputStream out) {
			writer = new BufferedWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));
		}
		public void WriteLine(String line) throws IOException {
			writer.write(line);
			writer.write('\n');
		}
		public void Close() throws IOException {
			writer.close();
		}
	}
}
