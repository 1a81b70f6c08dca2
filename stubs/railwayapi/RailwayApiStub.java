// RailwayApiStub: a small working replacement for api.railwayapi.com (the railway API the app asks),
// for local runs and tests. Plain JDK. It answers the app's endpoints from railway_data.txt beside it
// (path: system property railwayapi.data) and from its clock.
// Run: java stubs/railwayapi/RailwayApiStub.java <port>   (listens on 127.0.0.1)
// Tests: HttpServer s = RailwayApiStub.start(0); port = s.getAddress().getPort(); ... s.stop(0);
package railwayapi;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RailwayApiStub {
	/** The server's clock; tests may set a fixed one. */
	public static Clock clock = Clock.systemDefaultZone();

	record Stop(String code, String arr, String dep, int day, int km, int arrMinute, int depMinute) {}
	record Train(String num, String name, String type, String runs, List<String> cls, int late, String cancelled, List<Stop> stops) {}

	static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};
	static final String[] ALL_CLASSES = {"1A", "2A", "3A", "3E", "CC", "FC", "SL", "2S"};
	static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm"), DMY = DateTimeFormatter.ofPattern("d-M-yyyy"),
			LONG = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH), API = DateTimeFormatter.ofPattern("yyyyMMdd");
	static final Map<String, String> stations = new LinkedHashMap<>(), classNames = new HashMap<>(), quotaNames = new HashMap<>();
	static final Map<String, Double> rates = new HashMap<>(), ages = new HashMap<>();
	static final Map<String, Integer> seats = new HashMap<>();
	static final Map<String, Train> trains = new LinkedHashMap<>();
	static final Map<String, String[]> pnrs = new LinkedHashMap<>();

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("RailwayApiStub listening on http://127.0.0.1:" + args[0]);
	}

	/** Loads the data and starts the server on 127.0.0.1; port 0 takes a free port. */
	public static HttpServer start(int port) throws IOException {
		load(System.getProperty("railwayapi.data", "stubs/railwayapi/railway_data.txt"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			String body;
			try {
				body = answer(ex.getRequestURI().getRawPath());
			} catch (RuntimeException e) {
				body = code(404);
			}
			byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(bytes);
			}
		});
		server.start();
		return server;
	}

	static void load(String file) throws IOException {
		Train train = null;
		for (String line : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|", -1);
			switch (line.isEmpty() ? "#" : f[0]) {
				case "S" -> stations.put(f[1], f[2]);
				case "T" -> trains.put(f[1], train = new Train(f[1], f[2], f[3], f[4], Arrays.asList(f[5].split(",")),
						Integer.parseInt(f[6]), f[7], new ArrayList<>()));
				case "R" -> {
					int day = Integer.parseInt(f[4]), arrMinute = day * 1440 + min(f[2].equals("Source") ? f[3] : f[2]);
					int depMinute = day * 1440 + min(f[3].equals("Destination") ? f[2] : f[3]);
					train.stops().add(new Stop(f[1], f[2], f[3], day, Integer.parseInt(f[5]), arrMinute, depMinute < arrMinute ? depMinute + 1440 : depMinute));
				}
				case "C" -> {
					classNames.put(f[1], f[2]);
					rates.put(f[1], Double.parseDouble(f[3]));
				}
				case "Q" -> {
					quotaNames.put(f[1], f[2]);
					for (String s : f[3].split(","))
						seats.put(f[1] + s.split(":")[0], Integer.parseInt(s.split(":")[1]));
				}
				case "A" -> ages.put(f[1], Double.parseDouble(f[2]));
				case "P" -> pnrs.put(f[1], f);
				default -> { }
			}
		}
	}

	static int min(String hm) {
		return Integer.parseInt(hm.substring(0, 2)) * 60 + Integer.parseInt(hm.substring(3, 5));
	}

	// ---- tiny JSON writer: String is quoted; StringBuilder (built JSON), numbers and booleans go as they are
	static StringBuilder o(Object... kv) {
		StringBuilder b = new StringBuilder("{");
		for (int i = 0; i < kv.length; i += 2)
			b.append(i == 0 ? "" : ",").append(q((String) kv[i])).append(':').append(v(kv[i + 1]));
		return b.append('}');
	}

	static String v(Object x) {
		if (x instanceof String s)
			return q(s);
		if (x instanceof List<?> l) {
			StringBuilder b = new StringBuilder("[");
			for (Object e : l)
				b.append(b.length() > 1 ? "," : "").append(v(e));
			return b.append(']').toString();
		}
		return String.valueOf(x);
	}

	static String q(String s) {
		StringBuilder b = new StringBuilder("\"");
		for (char c : s.toCharArray())
			b.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
		return b.append('"').toString();
	}

	static String code(int c) {
		return o("response_code", c).toString();
	}

	// ---- schedule helpers
	static boolean runs(Train t, LocalDate start) {
		int w = start.getDayOfWeek().getValue() - 1;
		return t.runs().charAt(w) == 'Y' && !t.cancelled().contains(DAYS[w]);
	}

	static Stop stop(Train t, String code) {
		for (Stop s : t.stops())
			if (s.code().equalsIgnoreCase(code))
				return s;
		return null;
	}

	/** True when the train stops at src and later at dst. */
	static boolean between(Train t, Stop src, Stop dst) {
		return src != null && dst != null && t.stops().indexOf(src) < t.stops().indexOf(dst);
	}

	static StringBuilder station(String code, String nameKey) {
		return o("code", code, nameKey, stations.get(code));
	}

	static List<Object> days(Train t, int shift) {
		List<Object> l = new ArrayList<>();
		for (int i = 0; i < 7; i++)
			l.add(o("day-code", DAYS[i], "runs", t.runs().charAt(Math.floorMod(i - shift, 7)) == 'Y' ? "Y" : "N"));
		return l;
	}

	static List<Object> classes(Train t) {
		List<Object> l = new ArrayList<>();
		for (String c : ALL_CLASSES)
			l.add(o("class-code", c, "available", t.cls().contains(c) ? "Y" : "N"));
		return l;
	}

	static int lateAt(Train t, int i) {
		return i == 0 ? 0 : t.late();
	}

	static String hm(int minutes) {
		return String.format("%02d:%02d", Math.floorMod(minutes, 1440) / 60, Math.floorMod(minutes, 1440) % 60);
	}

	static LocalDateTime at(LocalDate start, int minutes) {
		return start.atStartOfDay().plusMinutes(minutes);
	}

	// ---- endpoints
	static String answer(String rawPath) {
		String[] seg = rawPath.split("/");
		Map<String, String> p = new HashMap<>();
		for (int i = 2; i + 1 < seg.length; i += 2)
			p.put(seg[i], URLDecoder.decode(seg[i + 1], StandardCharsets.UTF_8).trim());
		if (seg.length < 2)
			return null;
		LocalDateTime now = LocalDateTime.now(clock);
		Train t = trains.get(p.getOrDefault("train", ""));
		switch (seg[1]) {
			case "between": {
				List<Object> l = new ArrayList<>();
				for (Train tr : trains.values()) {
					Stop s = stop(tr, p.get("source")), d = stop(tr, p.get("dest"));
					if (between(tr, s, d))
						l.add(o("number", tr.num(), "name", tr.name(), "src_departure_time", hm(s.depMinute()), "dest_arrival_time", hm(d.arrMinute()),
								"travel_time", String.format("%02d:%02d", (d.arrMinute() - s.depMinute()) / 60, (d.arrMinute() - s.depMinute()) % 60),
								"from", station(s.code(), "name"), "to", station(d.code(), "name"),
								"days", days(tr, s.day()), "classes", classes(tr)));
				}
				return o("response_code", 200, "train", l).toString();
			}
			case "route": {
				if (t == null)
					return code(404);
				List<Object> l = new ArrayList<>();
				for (Stop s : t.stops())
					l.add(o("no", l.size() + 1, "code", s.code(), "fullname", stations.get(s.code()), "scharr", s.arr(), "schdep", s.dep(),
							"halt", s.arr().equals("Source") || s.dep().equals("Destination") ? -1 : s.depMinute() - s.arrMinute(), "day", s.day() + 1, "distance", s.km()));
				return o("response_code", 200, "train", o("number", t.num(), "name", t.name(), "days", days(t, 0), "classes", classes(t)),
						"route", l).toString();
			}
			case "live": {
				if (t == null)
					return code(404);
				LocalDate start;
				try {
					start = LocalDate.parse(p.get("doj"), API);
				} catch (RuntimeException e) {
					return code(510);
				}
				if (!runs(t, start) || at(start, t.stops().get(0).depMinute()).isAfter(now))
					return code(510);
				List<Object> l = new ArrayList<>();
				int last = t.stops().size() - 1, cur = 0;
				boolean gone = true;
				for (int i = 0; i <= last; i++) {
					Stop s = t.stops().get(i);
					LocalDateTime sch = at(start, s.arrMinute()), act = sch.plusMinutes(lateAt(t, i));
					boolean arrived = !act.isAfter(now), departed = i < last && !at(start, s.depMinute() + lateAt(t, i)).isAfter(now);
					if (arrived) {
						cur = i;
						gone = departed;
					}
					l.add(o("no", i + 1, "station_", station(s.code(), "name"), "scharr", s.arr(), "scharr_date", sch.format(LONG),
							"schdep", s.dep(), "actarr", act.format(HM), "actarr_date", act.format(LONG), "latemin", lateAt(t, i),
							"day", s.day(), "distance", s.km(), "has_arrived", arrived, "has_departed", departed));
				}
				Stop s = t.stops().get(cur);
				String late = lateAt(t, cur) > 0 ? ", late by " + lateAt(t, cur) + " minutes." : ", on time.";
				String where = stations.get(s.code()) + "(" + s.code() + ")";
				return o("response_code", 200, "position", (cur == last ? "Train has reached Destination" : gone ? "Train has departed from "
						+ where : "Train is at " + where) + late, "route", l).toString();
			}
			case "arrivals": {
				String code = p.getOrDefault("station", "").toUpperCase();
				if (!stations.containsKey(code))
					return code(404);
				LocalDateTime until = now.plusHours(Integer.parseInt(p.getOrDefault("hours", "4")));
				List<Object[]> due = new ArrayList<>();
				for (Train tr : trains.values()) {
					Stop s = stop(tr, code);
					if (s == null)
						continue;
					int i = tr.stops().indexOf(s), late = lateAt(tr, i);
					for (LocalDate start = now.toLocalDate().minusDays(3); !start.isAfter(now.toLocalDate().plusDays(1)); start = start.plusDays(1)) {
						LocalDateTime arr = at(start, s.arrMinute() + late), dep = at(start, s.depMinute() + late);
						if (runs(tr, start) && !dep.isBefore(now) && !arr.isAfter(until))
							due.add(new Object[] {arr, o("number", tr.num(), "name", tr.name(), "scharr", s.arr().equals("Source") ? s.arr() : hm(s.arrMinute()),
									"schdep", s.dep().equals("Destination") ? s.dep() : hm(s.depMinute()), "actarr", hm(s.arrMinute() + late),
									"actdep", hm(s.depMinute() + late), "delaydep", late == 0 ? "RT" : hm(late))});
					}
				}
				due.sort((x, y) -> ((LocalDateTime) x[0]).compareTo((LocalDateTime) y[0]));
				List<Object> l = new ArrayList<>();
				for (Object[] d : due)
					l.add(d[1]);
				return o("response_code", 200, "train", l).toString();
			}
			case "cancelled": {
				String day = DAYS[LocalDate.parse(p.get("date"), DMY).getDayOfWeek().getValue() - 1];
				List<Object> l = new ArrayList<>();
				for (Train tr : trains.values()) {
					List<Stop> st = tr.stops();
					if (tr.cancelled().contains(day))
						l.add(o("train", o("number", tr.num(), "name", tr.name(), "start_time", st.get(0).dep(), "type", tr.type()),
								"source", station(st.get(0).code(), "name"), "dest", station(st.get(st.size() - 1).code(), "name")));
				}
				return o("response_code", 200, "trains", l).toString();
			}
			case "check_seat": {
				Stop s = t == null ? null : stop(t, p.get("source")), d = t == null ? null : stop(t, p.get("dest"));
				String cls = p.get("class"), quota = p.get("quota");
				if (!between(t, s, d) || !t.cls().contains(cls) || !quotaNames.containsKey(quota))
					return code(404);
				LocalDate date = LocalDate.parse(p.get("date"), DMY);
				List<Object> l = new ArrayList<>();
				for (int i = 0; i < 6; i++) {
					LocalDate start = date.plusDays(i - s.day());
					int left = seats.getOrDefault(quota + cls, 0);
					for (String[] b : pnrs.values())
						if (b[2].equals(t.num()) && start.equals(LocalDate.now(clock).plusDays(Integer.parseInt(b[3])))
								&& b[4].equals(cls) && b[5].equals(quota))
							left -= b[8].split(";").length;
					l.add(o("date", date.plusDays(i).format(DMY), "status", !runs(t, start) ? "NOT RUNNING"
							: left > 0 ? "AVAILABLE " + left : quota + "WL" + (1 - left)));
				}
				return o("response_code", 200, "train_number", t.num(), "train_name", t.name(), "from", station(s.code(), "name"),
						"to", station(d.code(), "name"), "quota", o("quota_code", quota, "quota_name", quotaNames.get(quota)),
						"class", o("class_code", cls, "class_name", classNames.get(cls)), "availability", l).toString();
			}
			case "pnr_status": {
				String[] b = pnrs.get(p.getOrDefault("pnr", ""));
				if (b == null)
					return code(404);
				Train tr = trains.get(b[2]);
				Stop s = stop(tr, b[6]);
				LocalDate start = LocalDate.now(clock).plusDays(Integer.parseInt(b[3]));
				List<Object> l = new ArrayList<>();
				for (String pass : b[8].split(";"))
					l.add(o("no", String.valueOf(l.size() + 1), "booking_status", pass.split("=")[0], "current_status", pass.split("=")[1],
							"coach_position", "0"));
				return o("response_code", 200, "pnr", b[1], "train_num", tr.num(), "train_name", tr.name(),
						"doj", start.plusDays(s.day()).format(DateTimeFormatter.ofPattern("dd-MM-yyyy")), "class", b[4],
						"chart_prepared", now.isBefore(at(start, s.depMinute()).minusHours(4)) ? "N" : "Y", "error", false,
						"total_passengers", String.valueOf(l.size()), "train_start_date", o("day", String.valueOf(start.getDayOfMonth()),
						"month", String.valueOf(start.getMonthValue()), "year", String.valueOf(start.getYear())),
						"boarding_point", station(b[6], "name"), "reservation_upto", station(b[7], "name"), "passengers", l).toString();
			}
			case "fare": {
				Stop s = t == null ? null : stop(t, p.get("source")), d = t == null ? null : stop(t, p.get("dest"));
				if (!between(t, s, d))
					return code(204);
				String quota = p.getOrDefault("quota", "GN");
				List<Object> l = new ArrayList<>();
				for (String c : t.cls())
					l.add(o("code", c, "name", classNames.get(c), "fare",
							Math.round((d.km() - s.km()) * rates.get(c) * ages.getOrDefault(p.get("age"), 1.0))));
				return o("response_code", 200, "train", o("number", t.num(), "name", t.name()), "from", station(s.code(), "name"),
						"to", station(d.code(), "name"), "quota", o("code", quota, "name", quotaNames.getOrDefault(quota, quota)), "fare", l).toString();
			}
			case "suggest_train": {
				String q = p.getOrDefault("trains", "").toLowerCase();
				List<Object> l = new ArrayList<>();
				for (Train tr : trains.values())
					if (!q.isEmpty() && (tr.num().startsWith(q) || tr.name().toLowerCase().contains(q)))
						l.add(tr.num() + " (" + tr.name() + ")");
				return l.isEmpty() ? code(404) : o("response_code", 200, "train", l).toString();
			}
			default:
				return null;
		}
	}
}
