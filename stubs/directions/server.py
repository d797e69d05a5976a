#!/usr/bin/env python3
"""Stand-in for the Google Directions API web service, for runs and tests on this machine (Google can't be reached here).

MapsActivity asks for a route through the google-maps-services client (DirectionsApi / GeoApiContext); the
system property adorepartner.directionsUrl points that client at this server instead of https://maps.googleapis.com.
It answers GET /maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG&key=... in the JSON form the client
parses, with a straight-line route: one route, one leg, one step whose encoded polyline runs from the origin to the
destination; its distance is the great-circle distance between them and its duration that distance at 30 km/h.
Places given by name are not looked up (status NOT_FOUND); a missing origin, destination or key is refused as
Google refuses it. Standard library only.
    python3 stubs/directions/server.py --port 8098   (port 0: a free one; prints "listening on PORT")
"""
import argparse, json, math
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

PATH = "/maps/api/directions/json"
EARTH_RADIUS_M = 6371008.8
SPEED_M_PER_S = 30000 / 3600


def point(text):
    """(lat, lng) from "lat,lng", or None when the text is not a coordinate pair."""
    try:
        lat, lng = (float(part) for part in text.split(","))
    except ValueError:
        return None
    return (lat, lng) if -90 <= lat <= 90 and -180 <= lng <= 180 else None


def encode(points):
    """Google's encoded polyline format: each coordinate in 1e-5 degrees, as a delta from the one before."""
    out, last = [], (0, 0)
    for lat, lng in points:
        here = (round(lat * 1e5), round(lng * 1e5))
        for delta in (here[0] - last[0], here[1] - last[1]):
            value = ~(delta << 1) if delta < 0 else delta << 1
            while value >= 0x20:
                out.append(chr((0x20 | (value & 0x1f)) + 63))
                value >>= 5
            out.append(chr(value + 63))
        last = here
    return "".join(out)


def distance_m(a, b):
    lat1, lng1, lat2, lng2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((lat2 - lat1) / 2) ** 2 + math.cos(lat1) * math.cos(lat2) * math.sin((lng2 - lng1) / 2) ** 2
    return 2 * EARTH_RADIUS_M * math.asin(math.sqrt(h))


def location(p):
    return {"lat": p[0], "lng": p[1]}


def route(origin, destination, origin_text, destination_text):
    metres = round(distance_m(origin, destination))
    seconds = round(metres / SPEED_M_PER_S)
    distance = {"value": metres, "text": f"{metres / 1000:.1f} km"}
    duration = {"value": seconds, "text": f"{max(1, round(seconds / 60))} mins"}
    line = {"points": encode([origin, destination])}
    step = {"start_location": location(origin), "end_location": location(destination), "distance": distance,
            "duration": duration, "polyline": line, "travel_mode": "DRIVING",
            "html_instructions": f"Head to {destination_text}"}
    leg = {"start_location": location(origin), "end_location": location(destination), "start_address": origin_text,
           "end_address": destination_text, "distance": distance, "duration": duration, "steps": [step],
           "via_waypoint": []}
    bounds = {"northeast": location((max(origin[0], destination[0]), max(origin[1], destination[1]))),
              "southwest": location((min(origin[0], destination[0]), min(origin[1], destination[1])))}
    return {"summary": "Straight line", "legs": [leg], "overview_polyline": line, "bounds": bounds,
            "warnings": [], "waypoint_order": []}


def directions(query):
    origin_text, destination_text = query.get("origin", ""), query.get("destination", "")
    if not query.get("key"):
        return {"status": "REQUEST_DENIED", "error_message": "You must use an API key to authenticate each request.",
                "routes": []}
    if not origin_text or not destination_text:
        return {"status": "INVALID_REQUEST", "error_message": "Invalid request. Missing the 'origin' or "
                "'destination' parameter.", "routes": []}
    origin, destination = point(origin_text), point(destination_text)
    waypoints = [{"geocoder_status": "OK" if p else "ZERO_RESULTS"} for p in (origin, destination)]
    if not origin or not destination:
        return {"status": "NOT_FOUND", "geocoded_waypoints": waypoints, "routes": []}
    return {"status": "OK", "geocoded_waypoints": waypoints,
            "routes": [route(origin, destination, origin_text, destination_text)]}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path != PATH:
            return self.reply(404, b"Not found", "text/plain; charset=utf-8")
        body = directions(dict(parse_qsl(url.query, keep_blank_values=True)))
        self.reply(200, json.dumps(body).encode(), "application/json; charset=utf-8")

    def reply(self, status, data, kind):
        self.send_response(status)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("--port", type=int, default=8098)
    parser.add_argument("--host", default="127.0.0.1")
    args = parser.parse_args()
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print(f"listening on {server.server_address[1]}", flush=True)
    server.serve_forever()
