// Stand-in for the maker's back end, which can't be had here: the event services' REST API and their
// Socket.IO endpoint, only as far as the Dorvidor Check-in app calls them. It loads data.json (or the
// file given) at start and keeps it in memory; uploads are kept in memory too.
// Usage: node server.js <port> [data file]   (port 0 = any free port; prints "listening on <port>")
// The two /dashboard routes stand for what the event's dashboard does to a device: change its entry
// mode / settings (sent to it as deviceSync) and log it out remotely (sent to it as deviceLogout).
'use strict';
const fs = require('fs');
const path = require('path');
const http = require('http');
const express = require('express');
const multer = require('multer');
const { Server } = require('socket.io');

const data = JSON.parse(fs.readFileSync(process.argv[3] || path.join(__dirname, 'data.json'), 'utf8'));
const uploads = {};

const app = express();
const server = http.createServer(app);
const io = new Server(server, { path: '/hospitalityservices' });

app.use(express.json());
app.use((req, res, next) => {
  console.log(req.method + ' ' + req.originalUrl);
  next();
});

const baseUrl = req => req.protocol + '://' + req.get('host');
const findDevice = id => data.devices.find(d => d._id === id);
const deviceSync = d => ({ entryMode: d.entryMode, settings: d.settings });

app.post('/api/hospitalityservices/api/attendiumDevice/login', (req, res) => {
  const d = data.devices.find(x => x.userName === req.body.userName && x.password === req.body.password);
  if (!d) return res.json({ status: false, message: 'Invalid user name or password', data: null });
  d.isLogin = true;
  const { userName, password, ...device } = d;
  res.json({ status: true, message: 'Logged in', data: device });
});

app.put('/api/hospitalityservices/api/attendiumDevice/logout/:deviceId', (req, res) => {
  const d = findDevice(req.params.deviceId);
  if (!d) return res.json({ status: false, message: 'Unknown device' });
  d.isLogin = false;
  d.updatedBy = req.body.updatedBy;
  res.json({ status: true, message: 'Logged out' });
});

app.get('/api/eventservices/ticket/checkInArea/:areaId', (req, res) => {
  const tickets = data.tickets.filter(t => t.checkInArea.checkInAreaId === req.params.areaId);
  res.json({ data: tickets.length ? tickets : null });
});

// checkIncheckoutStatus: 1 done, 2 already checked in, 3 already checked out, 4 refused (message says why)
function checkInCheckOut(req, res) {
  const b = req.body;
  const user = data.users.find(u => u.eventId === b.eventId && u.registrationNo === b.registrationNo);
  if (!user) return res.json({ message: 'Registration number not found', data: { checkIncheckoutStatus: 4, answer: [] } });
  const f = user.filter;
  const reply = (status, message) => res.json({ message, data: { checkIncheckoutStatus: status, answer: user.answer } });
  if (b.checkInstatus === 1) {
    if (f.checkedInStatus === 1) return reply(2, 'Already checked in');
    Object.assign(f, { checkedInStatus: 1, inAt: new Date().toISOString(), inDeviceId: b.deviceId });
    return reply(1, 'Checked in');
  }
  if (f.checkedInStatus === 2) return reply(3, 'Already checked out');
  if (f.checkedInStatus !== 1) return reply(4, 'Not checked in yet');
  Object.assign(f, { checkedInStatus: 2, outAt: new Date().toISOString(), outDeviceId: b.deviceId });
  reply(1, 'Checked out');
}
app.post('/api/eventservices/attendee/guest/checkInCheckOut', checkInCheckOut);
app.post('/api/eventservices/attendee/guest/admin/checkInCheckOut', checkInCheckOut);

app.get('/api/eventservices/event/', (req, res) => {
  const event = data.events.find(e => e._id === req.query.eventId);
  if (!event) return res.json({ status: 'NOT_FOUND', data: null });
  res.json({ status: 'OK', data: { coverImage: baseUrl(req) + '/media/' + event.coverImage } });
});

// userType 1 = every type; searchText matches first name, last name or email
app.post('/api/eventservices/event/eventUser/list', (req, res) => {
  const b = req.body;
  const events = (b.refFilterQuery && b.refFilterQuery.eventId) || [];
  const types = (b.filterQuery && b.filterQuery.userType) || [1];
  const text = (b.searchText || '').toLowerCase();
  const matches = data.users.filter(u => events.includes(u.eventId)
    && (types.includes(1) || types.includes(u.filter.userType))
    && [u.filter.firstName, u.filter.lastName, u.filter.email].some(v => (v || '').toLowerCase().includes(text)));
  const size = b.totalInList || 10;
  const page = b.page || 0;
  res.json({ status: 'OK', data: { totalInList: matches.length, list: matches.slice(page * size, (page + 1) * size) } });
});

app.post('/api/mediaservices/api/pu', multer().any(), (req, res) => {
  const file = (req.files || []).find(f => f.originalname);
  if (!file) return res.status(400).json({ status: 'ERROR', message: 'No file' });
  const name = Date.now() + '-' + path.basename(file.originalname);
  uploads[name] = file;
  res.json({ status: 'OK', data: { cdnUrl: baseUrl(req) + '/media/' + name } });
});

app.get('/media/:name', (req, res) => {
  const file = uploads[req.params.name];
  if (file) return res.type(file.mimetype).send(file.buffer);
  res.sendFile(path.join(__dirname, 'media', path.basename(req.params.name)));
});

app.put('/api/eventservices/user/update/logo', (req, res) => {
  const user = data.users.find(u => u.id === req.body.eventUserId && u.refFilter.userId === req.body.userId);
  if (!user) return res.json({ status: 'NOT_FOUND', message: 'Unknown user' });
  user.filter.logo = req.body.logo;
  res.json({ status: 'OK', message: 'Profile image updated' });
});

// the event's dashboard: change a device's entryMode / settings
app.put('/dashboard/device/:deviceId', (req, res) => {
  const d = findDevice(req.params.deviceId);
  if (!d) return res.status(404).json({ status: false });
  if (req.body.entryMode !== undefined) d.entryMode = req.body.entryMode;
  if (req.body.settings) d.settings = req.body.settings;
  io.to(d._id).emit('deviceSync', deviceSync(d));
  res.json({ status: true });
});

// the event's dashboard: log a device out remotely
app.post('/dashboard/device/:deviceId/logout', (req, res) => {
  const d = findDevice(req.params.deviceId);
  if (!d) return res.status(404).json({ status: false });
  io.to(d._id).emit('deviceLogout', { deviceId: d._id });
  res.json({ status: true });
});

io.on('connection', socket => {
  const d = findDevice(socket.handshake.query.deviceId);
  if (!d) return socket.disconnect(true);
  console.log('socket ' + d._id);
  socket.join(d._id);
  socket.emit('deviceSync', deviceSync(d));
});

server.listen(Number(process.argv[2] || 0), '127.0.0.1', () => console.log('listening on ' + server.address().port));
